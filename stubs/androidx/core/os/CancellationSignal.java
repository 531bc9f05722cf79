// Stand-in for AndroidX core's CancellationSignal (only its OnCancelListener).
package androidx.core.os;

/**
 * Holds only the listener; AndroidX's class can also cancel.
 */
public class CancellationSignal {
    public interface OnCancelListener {
        void onCancel();
    }
}
