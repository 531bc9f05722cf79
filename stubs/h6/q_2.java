// Stand-in for Firebase Firestore's FirebaseFirestoreException.
package h6;

public class q_2 extends FirestoreException {
}
