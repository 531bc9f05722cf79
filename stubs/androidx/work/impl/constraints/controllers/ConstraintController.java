// Stand-in for WorkManager's ConstraintController (state is its tracker's current value, reason the stop reason when constrained).
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController {
    public Object state;
    public int reason;

    public abstract boolean hasConstraint(WorkSpec spec);

    public abstract boolean isConstrained(Object value);
}
