// Stand-in for Firebase Firestore's Assert (hardAssert).
package common;

public class Assertions {
    public static void require(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
