// Stand-in for DataStore's small holders by kind (24: ReplaceFileCorruptionHandler around producer b; 0: AtomicInt around the AtomicInteger b).
package z6;

public class c_2 {
    public final Object b;
    public final int kind;

    public c_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
