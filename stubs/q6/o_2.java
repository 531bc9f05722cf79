// Stand-in for Firestore's util Executors.
package q6;

import java.util.concurrent.Executor;

public class o_2 {
    public static final Executor b = Runnable::run;
}
