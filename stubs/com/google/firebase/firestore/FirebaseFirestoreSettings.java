// Stand-in for Firebase Firestore's FirebaseFirestoreSettings and its Builder.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {
    public String host = "firestore.googleapis.com";
    public boolean sslEnabled = true;
    public boolean persistenceEnabled = true;

    public static class Builder {
        public boolean persistenceEnabled = true;

        public FirebaseFirestoreSettings build() {
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings();
            settings.persistenceEnabled = persistenceEnabled;
            return settings;
        }
    }
}
