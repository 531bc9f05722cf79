// Stand-in for TODO.
package i0;

public class TaskComparator {
}
