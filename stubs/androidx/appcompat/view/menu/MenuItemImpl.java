// Stand-in for AndroidX AppCompat's MenuItemImpl.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface MenuItemImpl extends MenuItem {
}
