// Stand-in for Firebase Firestore's FirebaseAppCheckTokenProvider.
package com.google.firebase.firestore.auth;


public class FirebaseAppCheckTokenProvider extends CredentialsProvider {
}
