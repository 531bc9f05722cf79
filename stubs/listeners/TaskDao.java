// Stand-in for TODO.
package listeners;

public class TaskDao {
}
