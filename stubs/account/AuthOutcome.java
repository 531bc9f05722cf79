// Stand-in for Firebase Auth's AuthResult.
package account;

public class AuthOutcome {
    public AuthUserImpl user;
}
