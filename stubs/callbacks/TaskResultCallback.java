// Stand-in for Play services' service callback that completes a TaskCompletionSource.
package callbacks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskResultCallback {
    public final TaskCompletionSource source;

    public TaskResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    public void onResult(Object result) {
        source.setResult(result);
    }
}
