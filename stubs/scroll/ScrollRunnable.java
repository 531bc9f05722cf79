// Stand-in for a multi-role Runnable (another name of a6.ScrollRunnable).
package scroll;

public class ScrollRunnable extends a6.ScrollRunnable {
    public ScrollRunnable(int kind, Object target, Object arg) {
        super(kind, target, arg);
    }
}
