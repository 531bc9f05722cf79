// Stand-in for WorkManager's JobListenableFuture (a is the settable future it completes).
package m2;

import app.futures.SettableResult;

public class j_2 {
    public final SettableResult a = new SettableResult();
}
