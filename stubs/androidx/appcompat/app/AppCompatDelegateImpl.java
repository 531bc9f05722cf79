// Stand-in for AndroidX AppCompat's AppCompatDelegateImpl (its window, panels and action menu).
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public class AppCompatDelegateImpl {
    public PanelFeatureState[] panels;
    public boolean hasActionBar;
    public Window window;
    public boolean destroyed;

    public void callOnPanelClosed(int featureId, PanelFeatureState panel, MenuBuilder menu) {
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

    /**
     * Unlike AppCompat, this stub neither dismisses popups, guards reentry, nor skips the callback
     * once destroyed.
     */
    public void checkCloseActionMenu(MenuBuilder menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
    }

    public static class PanelFeatureState {
        public int featureId;
        public MenuBuilder menu;
        public boolean isOpen;
    }
}
