// Stand-in for WorkManager's Operation.State.FAILURE.
package app.work;

import app.common.OperationState;

public class FailureState extends OperationState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
