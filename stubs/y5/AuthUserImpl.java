// Stand-in for Firebase Auth's internal FirebaseUser implementation (another name of y5.e_2).
package y5;

public class AuthUserImpl extends e_2 {
}
