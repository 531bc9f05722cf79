// Stand-in for Firebase Firestore's ListenerRegistration (stops one snapshot listener).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
