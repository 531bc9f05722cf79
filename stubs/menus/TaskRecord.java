// Stand-in for AppCompat's MenuPresenter.Callback (menu closed, submenu opened).
package menus;

public interface TaskRecord {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel subMenu);
}
