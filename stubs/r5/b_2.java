// Stand-in for Firebase's CredentialsProvider base, merged with Firestore's Assert.hardAssert.
package r5;

public class b_2 {
    public static void r(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
