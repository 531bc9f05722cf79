// Stand-in for AppCompat's AppCompatDelegateImpl (its panels and window).
package appdelegate;

import android.view.Window;
import menus.MenuModel;

public class PanelHost {
    public PanelFeatureState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public void callOnPanelClosed(int featureId, PanelFeatureState panel, MenuModel menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (!destroyed && window != null) {
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                callback.onPanelClosed(featureId, menu);
            }
        }
    }

    public void closePanel(PanelFeatureState panel, boolean doCallback) {
        boolean wasOpen = panel.isOpen;
        panel.isOpen = false;
        if (doCallback && wasOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
    }
}
