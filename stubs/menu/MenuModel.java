// Stand-in for TODO.
package menu;

public class MenuModel {
}
