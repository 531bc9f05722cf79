// Stand-in for TODO.
package scroll;

public class ScrollRunnable {
}
