// Stand-in for DataStore Preferences' PreferenceDataStore around a (another j_2 or the DataStoreImpl); m() is updateData.
package app.wrapper;

import kotlin.jvm.functions.Function2;

public class j_2 {
    public final Object a;
    public final int kind;

    public j_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    public Object m(Function2<Object, Object, Object> transform, x7.d_2 continuation) {
        if (a instanceof j_2) {
            return ((j_2) a).m(transform, continuation);
        }
        androidx.datastore.core.DataStoreImpl store = (androidx.datastore.core.DataStoreImpl) a;
        return new app.datastore.StoreOperation(store, transform, null).invoke(store.scope, continuation);
    }
}
