// Stand-in for AndroidX RecyclerView's OpReorderer (an AdapterHelper's op reorderer; only made, never called).
package androidx.recyclerview.widget;

public class OpReorderer {
    public final Object callback;

    public OpReorderer(Object callback) {
        this.callback = callback;
    }
}
