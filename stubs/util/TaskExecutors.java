// Stand-in for Firestore's Executors (the direct executor).
package util;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor DEFAULT = Runnable::run;
}
