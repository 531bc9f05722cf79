// Stand-in for AndroidX Fragment's special-effects operation that can be cancelled.
package fragments;

public class CancellableOperation {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
