// Stand-in for Firebase Firestore's EventListener (snapshot listener).
package h6;

public interface j_2 {
    void a(Object value, q_2 error);
}
