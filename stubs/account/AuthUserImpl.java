// Stand-in for Firebase Auth's FirebaseUser implementation (the signed-in user).
package account;

public class AuthUserImpl extends userimpl.AuthUserImpl {
    public UserInfo info;
}
