// Stand-in for AndroidX AppCompat's ActionMenuView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuCallback;
import widget.ActionMenuClickListener;

public class ActionMenuView extends LinearLayout {
    public ActionMenuClickListener E;
    public MenuCallback z;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
