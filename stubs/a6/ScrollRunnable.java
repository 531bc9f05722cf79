// Stand-in for TODO.
package a6;

public class ScrollRunnable {
}
