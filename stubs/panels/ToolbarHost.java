// Stand-in for AndroidX AppCompat's ToolbarActionBar.
package panels;

import android.view.Window;

public class ToolbarHost {
    public Window.Callback windowCallback;
}
