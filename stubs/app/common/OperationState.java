// Stand-in for WorkManager's Operation.State (with Guava's checkNotNull merged in).
package app.common;

public class OperationState {
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
