// Stand-in for Firebase Firestore's FirebaseFirestoreException (base of its other name h6.q_2).
package h6;

public class FirestoreException extends Exception {
}
