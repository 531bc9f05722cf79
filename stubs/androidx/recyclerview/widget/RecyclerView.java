// Stand-in for AndroidX RecyclerView (a vertical list of its child views).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public final Recycler mRecycler = new Recycler();
    public DefaultItemAnimator mItemAnimator = new DefaultItemAnimator();
    public boolean animatorRunnerPosted;
    public boolean mItemsAddedOrRemoved;
    public final State mState = new State();
    public final ArrayList<String> removals = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void offsetPositionRecordsForRemove(int positionStart, int itemCount, boolean applyToPreLayout) {
        // Only records the call as text, for example "3 2 true" for positionStart 3, itemCount 2
        // and applyToPreLayout true. RecyclerView instead shifts the stored positions of its view
        // holders.
        removals.add(positionStart + " " + itemCount + " " + applyToPreLayout);
    }

    public void addAnimatingView(ViewHolder holder) {
        View view = holder.itemView;
        if (view.getParent() != this) {
            addView(view);
        }
    }

    public void postAnimationRunner() {
        if (!animatorRunnerPosted) {
            animatorRunnerPosted = true;
            postOnAnimation(() -> {
                animatorRunnerPosted = false;
                if (mItemAnimator != null) {
                    mItemAnimator.runPendingAnimations();
                }
            });
        }
    }

    public static class State {
        public int mDeletedInvisibleItemCountSincePreviousLayout;
    }

    public static class ViewHolder {
        public final View itemView;
        public int mIsRecyclableCount;
        public boolean invalid;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public void setRecyclable(boolean recyclable) {
            mIsRecyclableCount = recyclable ? Math.max(0, mIsRecyclableCount - 1) : mIsRecyclableCount + 1;
        }

        public boolean isInvalid() {
            return invalid;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public final Rect mDecorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public static class LayoutManager {
        public RecyclerView mRecyclerView;
        public int mWidth;

        public int getPaddingLeft() {
            return mRecyclerView != null ? mRecyclerView.getPaddingLeft() : 0;
        }

        public int getPaddingRight() {
            return mRecyclerView != null ? mRecyclerView.getPaddingRight() : 0;
        }

        public View getChildAt(int index) {
            return mRecyclerView != null ? mRecyclerView.getChildAt(index) : null;
        }
    }

    public static class Recycler {
        public final ArrayList<ViewHolder> mAttachedScrap = new ArrayList<>();

        public void unscrapView(ViewHolder holder) {
            mAttachedScrap.remove(holder);
        }
    }

    public static class ItemAnimator {
        public static class ItemHolderInfo {
            public int left;
            public int top;
        }
    }
}
