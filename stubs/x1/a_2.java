// Stand-in for AndroidX RecyclerView's update op (a: 1 add, 2 remove, 4 update, 8 move; b start; c count or target).
package x1;

public class a_2 {
    public int a;
    public int b;
    public int c;

    @Override
    public String toString() {
        return "UpdateOp[cmd=" + a + ", start=" + b + ", count=" + c + "]";
    }
}
