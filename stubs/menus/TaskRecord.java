// Stand-in for TODO.
package menus;

public interface TaskRecord {
}
