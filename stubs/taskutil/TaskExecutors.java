// Stand-in for Firestore's Executors (the direct executor).
package taskutil;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
