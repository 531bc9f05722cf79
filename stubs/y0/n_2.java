// Stand-in for DataStoreImpl's suspend blocks by kind (0: the collector count's onStart step; 2: readState, the cached state or the store read on first use).
package y0;

import androidx.datastore.core.DataStoreImpl;
import kotlin.jvm.functions.Function2;

public class n_2 implements Function2<Object, Object, Object> {
    public final DataStoreImpl store;
    public final coroutines.Resumable completion;
    public final int kind;

    public n_2(DataStoreImpl store, coroutines.Resumable completion, int kind) {
        this.store = store;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        if (kind == 2) {
            return store.readState();
        }
        store.collectors++;
        return kotlin.Unit.INSTANCE;
    }
}
