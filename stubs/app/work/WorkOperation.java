// Stand-in for WorkManager's Operation.
package app.work;

import app.common.OperationState;

public interface WorkOperation {
    OperationState IN_PROGRESS = new OperationState();
}
