// Stand-in for AndroidX RecyclerView's small helpers by kind (kind 24: the op reorderer of an AdapterHelper).
package v2;

public class j_2 {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
