// Stand-in for a Firebase holder of Firebase Auth's InternalAuthProvider, kept in an AtomicReference.
package app.listeners2;

public class y_2 {
    public final Object a;

    public y_2(java.util.concurrent.atomic.AtomicReference a) {
        this.a = a;
    }
}
