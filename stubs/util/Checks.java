// Stand-in for Firebase Firestore's util Preconditions.
package util;

public class Checks {
    public static <T> T notNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

}
