// Stand-in for AppCompat's MenuItemHoverListener.
package widgets;

import android.view.MenuItem;
import menus.MenuEntry;
import menus.MenuModel;

public interface HoverListener {
    void onHoverEnter(MenuModel menu, MenuEntry item);

    void onHoverExit(MenuModel menu, MenuItem item);
}
