// Stand-in for AppCompat's MenuItemHoverListener.
package widgets;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface HoverListener {
    /**
     * AppCompat names these onItemHoverEnter and onItemHoverExit, and both take a MenuItem.
     */
    void onHoverEnter(MenuBuilder menu, MenuItemImpl item);

    void onHoverExit(MenuBuilder menu, MenuItem item);
}
