// Stand-in for AndroidX RecyclerView's DefaultItemAnimator.
package recycler;

import android.view.View;
import java.util.ArrayList;

public class MotionAnimator {
    public final ArrayList<ItemHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ItemHolder> pendingMoves = new ArrayList<>();

    public void resetAnimation(ItemHolder holder) {
        pendingRemovals.remove(holder);
        pendingAdditions.remove(holder);
        pendingMoves.remove(holder);
        View view = holder.itemView;
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }

    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        // The view starts at its old place and moves to the new one when the animations run.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(holder);
        return true;
    }

    public void runPendingAnimations() {
        for (ItemHolder holder : pendingRemovals) {
            holder.itemView.setAlpha(0f);
        }
        for (ItemHolder holder : pendingMoves) {
            holder.itemView.setTranslationX(0f);
            holder.itemView.setTranslationY(0f);
        }
        for (ItemHolder holder : pendingAdditions) {
            holder.itemView.setAlpha(1f);
        }
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
