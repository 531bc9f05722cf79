// Stand-in for AppCompat's MenuBuilder (a menu that knows its root menu).
package menus;

import android.view.Menu;

public interface MenuModel extends Menu {
    default MenuModel getRootMenu() {
        return this;
    }
}
