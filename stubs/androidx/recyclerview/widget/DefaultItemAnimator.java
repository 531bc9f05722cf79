// Stand-in for AndroidX RecyclerView's DefaultItemAnimator.
package androidx.recyclerview.widget;

import android.view.View;
import java.util.ArrayList;

public class DefaultItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> mPendingMoves = new ArrayList<>();

    public void resetAnimation(RecyclerView.ViewHolder holder) {
        mPendingRemovals.remove(holder);
        mPendingAdditions.remove(holder);
        mPendingMoves.remove(holder);
        View view = holder.itemView;
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setAlpha(1f);
    }

    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // DefaultItemAnimator dispatches move-finished before returning false here; this stub does
        // not.
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        // The view starts at its old place and moves to the new one when the animations run.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        mPendingMoves.add(holder);
        return true;
    }

    /**
     * Jumps straight to the end values with no animation or finish callbacks; DefaultItemAnimator
     * animates over its durations.
     */
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            holder.itemView.setAlpha(0f);
        }
        for (RecyclerView.ViewHolder holder : mPendingMoves) {
            holder.itemView.setTranslationX(0f);
            holder.itemView.setTranslationY(0f);
        }
        for (RecyclerView.ViewHolder holder : mPendingAdditions) {
            holder.itemView.setAlpha(1f);
        }
        mPendingRemovals.clear();
        mPendingMoves.clear();
        mPendingAdditions.clear();
    }
}
