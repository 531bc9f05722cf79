// Stand-in for Firebase Firestore's util Function.
package q6;

public interface q_2 {
    Object apply(Object value);
}
