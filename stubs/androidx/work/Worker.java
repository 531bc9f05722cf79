// Stand-in for AndroidX WorkManager's Worker.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public final Context context;
    public final WorkerParameters params;

    public Worker(Context context, WorkerParameters params) {
        this.context = context;
        this.params = params;
    }

    public abstract Result doWork();
}
