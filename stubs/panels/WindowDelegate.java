// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (window and action menu).
package panels;

import android.view.Window;

import menu.MenuModel;

public class WindowDelegate {
    public Window window;

    public void closePanel(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }
}
