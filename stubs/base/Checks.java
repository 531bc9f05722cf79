// Stand-in for Firestore's Assert (hardAssert, fail).
package base;

public class Checks {
    public static void checkState(boolean condition, String message) {
        if (!condition) {
            fail(message);
        }
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
