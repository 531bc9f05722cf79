// Stand-in for TODO.
package menu;

public interface MenuCallback {
}
