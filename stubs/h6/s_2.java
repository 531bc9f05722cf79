// Stand-in for Firebase Firestore's FirebaseFirestoreSettings.
package h6;

public class s_2 {
    public String a = "firestore.googleapis.com";
    public boolean b = true;
    public boolean persistenceEnabled = true;
}
