// Stand-in for Firebase Firestore's util Executors (the default callback executor).
package executors;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public class CallbackExecutors {
    public static final Executor DEFAULT = TaskExecutors.MAIN_THREAD;
}
