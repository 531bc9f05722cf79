// Stand-in for Firebase Auth's create-account request (a reCAPTCHA-guarded flow).
package x5;

import account.AuthOutcome;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class f0_2 {
    public final String email;
    public final String password;

    public f0_2(FirebaseAuth auth, String email, String password) {
        this.email = email;
        this.password = password;
    }

    public Task<AuthOutcome> O(FirebaseAuth auth, String tenantId, String recaptchaAction) {
        return auth.createUserWithEmailAndPassword(email, password);
    }
}
