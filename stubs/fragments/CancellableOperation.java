// Stand-in for AndroidX Fragment's special-effects operation that can be cancelled.
package fragments;

public class CancellableOperation {
    public void cancel() {
    }
}
