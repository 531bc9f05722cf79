// Stand-in for AndroidX AppCompat's Toolbar widget.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import widget.MenuHostHelper;
import widget.ToolbarClickListener;

public class Toolbar extends android.widget.Toolbar {
    public MenuHostHelper K = new MenuHostHelper();
    public ToolbarClickListener M;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
