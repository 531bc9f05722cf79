// Stand-in for AndroidX AppCompat's menu callbacks (presenter and builder callbacks merged).
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
