// Stand-in for AndroidX AppCompat's ToolbarActionBar.
package androidx.appcompat.app;

import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback mWindowCallback;
}
