// Stand-in for DataStoreImpl's onCompletion block (the collector count's end step).
package y0;

public class p_2 {
    public final c0_2 store;
    public final x7.d_2 completion;

    public p_2(c0_2 store, x7.d_2 completion) {
        this.store = store;
        this.completion = completion;
    }

    public Object invoke(Object collector, Object cause, Object continuation) {
        store.collectors--;
        return kotlin.Unit.INSTANCE;
    }
}
