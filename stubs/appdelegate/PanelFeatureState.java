// Stand-in for AppCompat's AppCompatDelegateImpl.PanelFeatureState.
package appdelegate;

import menus.MenuModel;

public class PanelFeatureState {
    public int featureId;
    public MenuModel menu;
    public boolean isOpen;
}
