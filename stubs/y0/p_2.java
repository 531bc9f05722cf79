// Stand-in for DataStoreImpl's onCompletion block (the collector count's end step).
package y0;

import androidx.datastore.core.DataStoreImpl;

public class p_2 {
    public final DataStoreImpl store;
    public final coroutines.Resumable completion;

    public p_2(DataStoreImpl store, coroutines.Resumable completion) {
        this.store = store;
        this.completion = completion;
    }

    public Object invoke(Object collector, Object cause, Object continuation) {
        store.collectors--;
        return kotlin.Unit.INSTANCE;
    }
}
