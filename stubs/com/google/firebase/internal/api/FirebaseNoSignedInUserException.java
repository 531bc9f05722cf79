// Stand-in for Firebase's FirebaseNoSignedInUserException.
package com.google.firebase.internal.api;

public class FirebaseNoSignedInUserException extends Exception {
}
