// Stand-in for WorkManager's WorkConstraintsTracker (its constraint controllers).
package androidx.work.impl.constraints;

import androidx.work.impl.constraints.controllers.ConstraintController;

import java.util.List;

public class WorkConstraintsTracker {
    public final List<ConstraintController> controllers;

    public WorkConstraintsTracker(List<ConstraintController> controllers) {
        this.controllers = controllers;
    }
}
