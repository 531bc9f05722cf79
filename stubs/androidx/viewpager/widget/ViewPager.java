// Stand-in for AndroidX ViewPager.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> mOnPageChangeListeners;
    public PagerAdapter adapter;
    public int currentItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        this.currentItem = 0;
        populate();
    }

    public void setCurrentItem(int item) {
        if (item == currentItem) {
            return;
        }
        // The item is kept as given, where ViewPager clamps it to 0..count-1 first.
        currentItem = item;
        populate();
        if (mOnPageChangeListeners != null) {
            for (OnPageChangeListener listener : mOnPageChangeListeners) {
                listener.onPageSelected(item);
            }
        }
    }

    public void populate() {
        // Shows only the current page, where ViewPager also keeps offscreen neighbours.
        removeAllViews();
        if (adapter != null && currentItem < adapter.getCount()) {
            adapter.instantiateItem(this, currentItem);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
