// Stand-in for Firebase Firestore's EventListener (snapshot listener).
package com.google.firebase.firestore;

public interface EventListener {
    void onEvent(Object value, FirebaseFirestoreException error);
}
