// Stand-in for Firebase Firestore's FirebaseFirestoreSettings.Builder.
package datastore;

import h6.s_2;

public class FirestoreSettingsBuilder {
    public boolean persistenceEnabled = true;

    public s_2 build() {
        s_2 settings = new s_2();
        settings.persistenceEnabled = persistenceEnabled;
        return settings;
    }
}
