// Stand-in for Firebase Auth's FirebaseUser (another name of x5.l_2; the type FirebaseAuth holds).
package user;

public class AuthUser extends authapi.AuthUser {
}
