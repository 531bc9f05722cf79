// Stand-in for AndroidX RecyclerView (a vertical list of its child views).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import recycler.ItemHolder;
import recycler.MotionAnimator;
import recycler.ViewRecycler;

public class RecyclerView extends LinearLayout {
    public final ViewRecycler b = new ViewRecycler();
    public MotionAnimator L = new MotionAnimator();
    public boolean animatorRunnerPosted;
    public boolean j0;
    public final State g0 = new State();
    public final ArrayList<String> removals = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void O(int positionStart, int itemCount, boolean applyToPreLayout) {
        removals.add(positionStart + " " + itemCount + " " + applyToPreLayout);
    }

    public void f(ItemHolder holder) {
        View view = holder.itemView;
        if (view.getParent() != this) {
            addView(view);
        }
    }

    public void S() {
        if (!animatorRunnerPosted) {
            animatorRunnerPosted = true;
            postOnAnimation(() -> {
                animatorRunnerPosted = false;
                if (L != null) {
                    L.runPendingAnimations();
                }
            });
        }
    }

    public static class State {
        public int c;
    }
}
