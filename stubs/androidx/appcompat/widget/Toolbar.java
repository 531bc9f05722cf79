// Stand-in for AndroidX AppCompat's Toolbar widget.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.MenuHostHelper;

/**
 * Extends the platform Toolbar in this stub; AppCompat's Toolbar extends ViewGroup.
 */
public class Toolbar extends android.widget.Toolbar {
    public MenuHostHelper mMenuHostHelper = new MenuHostHelper();
    public OnMenuItemClickListener mOnMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty in this stub; AppCompat's interface declares onMenuItemClick(MenuItem).
     */
    public interface OnMenuItemClickListener {
    }
}
