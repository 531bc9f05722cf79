// Stand-in for Firebase Firestore's CredentialsProvider base.
package com.google.firebase.firestore.auth;

public class CredentialsProvider {
}
