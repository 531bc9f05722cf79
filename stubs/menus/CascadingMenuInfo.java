// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (a shown menu).
package menus;

public class CascadingMenuInfo {
    public MenuModel menu;
}
