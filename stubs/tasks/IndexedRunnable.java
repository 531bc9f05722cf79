// Stand-in for TODO.
package tasks;

public class IndexedRunnable {
}
