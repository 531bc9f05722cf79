// Stand-in for a merged listener lambda that holds its target (menu item click listeners).
package listeners;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class ListenerHolder implements ActionMenuView.OnMenuItemClickListener, Toolbar.OnMenuItemClickListener {
    public final Object target;

    public ListenerHolder(Object target) {
        this.target = target;
    }
}
