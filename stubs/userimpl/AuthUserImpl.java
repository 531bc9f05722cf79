// Stand-in for Firebase Auth's internal FirebaseUser implementation (another name of y5.e_2).
package userimpl;

public class AuthUserImpl extends authimpl.AuthUserImpl {
}
