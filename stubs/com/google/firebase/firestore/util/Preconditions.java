// Stand-in for Firebase Firestore's util Preconditions (checkNotNull).
package com.google.firebase.firestore.util;

public class Preconditions {
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

}
