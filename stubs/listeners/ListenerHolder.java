// Stand-in for a merged listener lambda that holds its target (menu item click listeners).
package listeners;

import widget.ActionMenuClickListener;
import widget.ToolbarClickListener;

public class ListenerHolder implements ActionMenuClickListener, ToolbarClickListener {
    public final Object target;

    public ListenerHolder(Object target) {
        this.target = target;
    }
}
