// Stand-in for Firebase Firestore's FirestoreCallCredentials header keys.
package com.google.firebase.firestore.remote;

public class FirestoreCallCredentials {
    public static final String AUTHORIZATION_HEADER = "Authorization";
    public static final String X_FIREBASE_APPCHECK = "x-firebase-appcheck";
}
