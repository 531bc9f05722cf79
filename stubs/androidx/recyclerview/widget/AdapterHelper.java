// Stand-in for AndroidX RecyclerView's AdapterHelper (only its UpdateOp; cmd 1 add, 2 remove, 4 update, 8 move).
package androidx.recyclerview.widget;

public class AdapterHelper {
    public static class UpdateOp {
        public int cmd;
        public int positionStart;
        public int itemCount;

        @Override
        public String toString() {
            return "UpdateOp[cmd=" + cmd + ", start=" + positionStart + ", count=" + itemCount + "]";
        }
    }
}
