// Stand-in for Firebase's FirebaseApiNotAvailableException.
package com.google.firebase;

public class FirebaseApiNotAvailableException extends Exception {
    public FirebaseApiNotAvailableException() {
    }

    public FirebaseApiNotAvailableException(String message) {
        super(message);
    }
}
