// Stand-in for AndroidX AppCompat's MenuBuilder (a menu that knows its root menu).
package androidx.appcompat.view.menu;

import android.view.Menu;

public interface MenuBuilder extends Menu {
    default MenuBuilder getRootMenu() {
        return this;
    }
}
