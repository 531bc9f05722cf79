// Stand-in for AndroidX WorkManager's ListenableWorker.Result.Success.
package workresult;

public class SuccessResult {
    public final WorkData outputData;

    public SuccessResult(WorkData outputData) {
        this.outputData = outputData;
    }
}
