// Stand-in for Firestore's util.Assert.
package util;

public class Assert {
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }
}
