// Stand-in for Firebase Auth's FirebaseUser (another name of x5.l_2).
package x5;

public class FirebaseUser extends l_2 {
}
