// Stand-in for AndroidX RecyclerView's AdapterHelper (its UpdateOp, and its Callback as the RecyclerView sets it, recording the calls; cmd 1 add, 2 remove, 4 update, 8 move).
package androidx.recyclerview.widget;

import java.util.ArrayList;

public class AdapterHelper {
    /**
     * Carries no payload, unlike RecyclerView's UpdateOp.
     */
    public static class UpdateOp {
        public int cmd;
        public int positionStart;
        public int itemCount;

        @Override
        public String toString() {
            return "UpdateOp[cmd=" + cmd + ", start=" + positionStart + ", count=" + itemCount + "]";
        }
    }

    public static class Callback {
        public Object recyclerView;
        public final ArrayList<String> calls = new ArrayList<>();

        public Callback(Object recyclerView) {
            this.recyclerView = recyclerView;
        }

        public void dispatchUpdate(UpdateOp op) {
            calls.add("dispatch " + op.cmd + " " + op.positionStart + " " + op.itemCount);
        }

        public void markViewHoldersUpdated(int positionStart, int itemCount) {
            calls.add("update " + positionStart + " " + itemCount);
        }

        public void offsetPositionsForAdd(int positionStart, int itemCount) {
            calls.add("add " + positionStart + " " + itemCount);
        }

        public void offsetPositionsForMove(int fromPosition, int toPosition) {
            calls.add("move " + fromPosition + " " + toPosition);
        }
    }
}
