// Stand-in for AndroidX core's CancellationSignal.OnCancelListener.
package signals;

public interface CancelListener {
    void onCancel();
}
