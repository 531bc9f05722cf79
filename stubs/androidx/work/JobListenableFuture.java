// Stand-in for WorkManager's JobListenableFuture (underlying is the settable future it completes).
package androidx.work;

import app.futures.SettableResult;

public class JobListenableFuture {
    public final SettableResult underlying = new SettableResult();
}
