// Stand-in for Firebase Auth's FirebaseUser (the signed-in user, base of its other names).
package x5;

public class l_2 {
}
