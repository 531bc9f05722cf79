// Stand-in for Firebase Firestore's EventListener (another name of h6.j_2, as onEvent).
package h6;

public interface SnapshotListener extends j_2 {
    void onEvent(Object value, FirestoreException error);

    @Override
    default void a(Object value, q_2 error) {
        onEvent(value, error);
    }
}
