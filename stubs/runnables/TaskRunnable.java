// Stand-in for TODO.
package runnables;

public class TaskRunnable {
}
