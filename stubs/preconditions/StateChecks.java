// Stand-in for Guava's Preconditions.checkState.
package preconditions;

public class StateChecks {
    public static void verify(String message, boolean valid) {
        if (!valid) {
            throw new IllegalStateException(message);
        }
    }
}
