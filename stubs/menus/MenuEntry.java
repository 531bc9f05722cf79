// Stand-in for AppCompat's MenuItemImpl.
package menus;

import android.view.MenuItem;

public interface MenuEntry extends MenuItem {
}
