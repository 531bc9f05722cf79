// Stand-in for Firestore's Util.voidErrorTransformer (a write task's result as Void, failures passed on).
package taskutil;

import com.google.android.gms.tasks.Continuation;

public class TaskContinuations {
    public static final Continuation<Object, Void> TO_VOID = task -> {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    };
}
