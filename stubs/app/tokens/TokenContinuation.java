// Stand-in for Firestore's auth-token continuation (retries when the user changed meanwhile).
package app.tokens;

import app.auth.AuthController;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TokenContinuation implements Continuation<Object, Task<Object>> {
    public final AuthController controller;
    public final int version;

    public TokenContinuation(AuthController controller, int version) {
        this.controller = controller;
        this.version = version;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        synchronized (controller) {
            if (version != controller.version) {
                return controller.getToken();
            }
            if (task.isSuccessful()) {
                // Passes on the whole result, where Firestore returns only the token string taken
                // from it.
                return Tasks.forResult(task.getResult());
            }
            return Tasks.forException(task.getException());
        }
    }
}
