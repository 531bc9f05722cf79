// Stand-in for AndroidX AppCompat's ActionMenuView.OnMenuItemClickListener.
package widget;

public interface ActionMenuClickListener {
}
