// Stand-in for DataStore Preferences' PreferenceDataStoreSingletonDelegate (INSTANCE is the store once built).
package androidx.datastore.preferences;

import kotlin.jvm.functions.Function1;

public class PreferenceDataStoreSingletonDelegate {
    public final String name;
    public final z6.c_2 corruptionHandler;
    public final Function1<Object, Object> produceMigrations;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object lock = new Object();
    /**
     * No getValue here, so nothing builds INSTANCE; DataStore's delegate creates it lazily under
     * lock.
     */
    public androidx.datastore.preferences.core.PreferenceDataStore INSTANCE;

    public PreferenceDataStoreSingletonDelegate(String name, z6.c_2 corruptionHandler, Function1<Object, Object> produceMigrations, kotlinx.coroutines.CoroutineScope scope) {
        this.name = name;
        this.corruptionHandler = corruptionHandler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
