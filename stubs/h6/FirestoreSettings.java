// Stand-in for Firebase Firestore's FirebaseFirestoreSettings (another name of h6.s_2).
package h6;

public class FirestoreSettings extends s_2 {
}
