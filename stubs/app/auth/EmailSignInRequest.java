// Stand-in for Firebase Auth's email/password sign-in request (a reCAPTCHA-guarded flow).
package app.auth;

import account.AuthOutcome;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class EmailSignInRequest {
    public final String email;
    public final String password;

    public EmailSignInRequest(FirebaseAuth auth, String email, boolean emailLink, x5.l_2 user, String password,
            String tenantId) {
        this.email = email;
        this.password = password;
    }

    public Task<AuthOutcome> execute(FirebaseAuth auth, String tenantId, String recaptchaAction) {
        return auth.signInWithEmailAndPassword(email, password);
    }
}
