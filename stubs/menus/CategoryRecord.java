// Stand-in for TODO.
package menus;

public class CategoryRecord {
}
