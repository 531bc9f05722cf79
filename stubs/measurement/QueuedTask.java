// Stand-in for a queued Runnable (kind 9: AppCompat cascading menu's delayed submenu switch).
package measurement;

import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public class QueuedTask implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public QueuedTask(Object owner, Object first, Object second, Object third, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            CascadingMenuInfo nextInfo = (CascadingMenuInfo) first;
            MenuItemImpl item = (MenuItemImpl) second;
            MenuBuilder menu = (MenuBuilder) third;
            // The next shown menu closes before the hovered item opens its submenu.
            if (nextInfo != null) {
                nextInfo.menu.close();
            }
            if (item.isEnabled() && item.hasSubMenu()) {
                menu.performIdentifierAction(item.getItemId(), 0);
            }
        }
    }
}
