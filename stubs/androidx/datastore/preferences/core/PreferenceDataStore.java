// Stand-in for DataStore Preferences' PreferenceDataStore around delegate (another PreferenceDataStore or the DataStoreImpl).
package androidx.datastore.preferences.core;

import kotlin.jvm.functions.Function2;

public class PreferenceDataStore {
    public final Object delegate;
    public final int kind;

    public PreferenceDataStore(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    public Object updateData(Function2<Object, Object, Object> transform, coroutines.Resumable continuation) {
        if (delegate instanceof PreferenceDataStore) {
            return ((PreferenceDataStore) delegate).updateData(transform, continuation);
        }
        androidx.datastore.core.DataStoreImpl store = (androidx.datastore.core.DataStoreImpl) delegate;
        return new app.datastore.StoreOperation(store, transform, null).invoke(store.scope, continuation);
    }
}
