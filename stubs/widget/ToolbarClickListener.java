// Stand-in for AndroidX AppCompat's Toolbar.OnMenuItemClickListener.
package widget;

public interface ToolbarClickListener {
}
