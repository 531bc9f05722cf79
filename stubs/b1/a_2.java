// Stand-in for DataStore Preferences' PreferenceDataStoreSingletonDelegate (b is its lock, c the store once built).
package b1;

import kotlin.jvm.functions.Function1;

public class a_2 {
    public final String name;
    public final z6.c_2 corruptionHandler;
    public final Function1<Object, Object> produceMigrations;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object b = new Object();
    public app.wrapper.j_2 c;

    public a_2(String name, z6.c_2 corruptionHandler, Function1<Object, Object> produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
