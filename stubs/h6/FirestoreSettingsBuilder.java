// Stand-in for Firebase Firestore's FirebaseFirestoreSettings.Builder (c: persistence enabled).
package h6;

public class FirestoreSettingsBuilder {
    public boolean c = true;

    public FirestoreSettings a() {
        FirestoreSettings settings = new FirestoreSettings();
        settings.persistenceEnabled = c;
        return settings;
    }
}
