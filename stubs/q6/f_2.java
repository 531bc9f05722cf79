// Stand-in for Firebase Firestore's AsyncQueue.
package q6;

public class f_2 {
}
