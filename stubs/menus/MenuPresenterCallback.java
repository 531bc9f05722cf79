// Stand-in for AppCompat's MenuPresenter.Callback (menu closed, submenu opened).
package menus;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
