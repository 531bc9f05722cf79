// Stand-in for Firebase Firestore's Preconditions (checkNotNull).
package m6;

public class k_2 {
    public static Object c(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
