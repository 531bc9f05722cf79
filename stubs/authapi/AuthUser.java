// Stand-in for Firebase Auth's FirebaseUser (another name of x5.l_2).
package authapi;

public class AuthUser extends x5.FirebaseUser {
}
