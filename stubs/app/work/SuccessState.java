// Stand-in for WorkManager's Operation.State.SUCCESS.
package app.work;

import app.common.OperationState;

public class SuccessState extends OperationState {
}
