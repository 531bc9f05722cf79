// Stand-in for WorkManager's ConstraintsState (MET, or not met with the stop reason of the unmet constraint).
package androidx.work.impl.constraints;

public final class ConstraintsState {
    /**
     * MET is reason 0 here, so new ConstraintsState(0) equals it, unlike WorkManager's separate
     * met type.
     */
    public static final ConstraintsState MET = new ConstraintsState(0);

    public final int reason;

    public ConstraintsState(int reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstraintsState && ((ConstraintsState) other).reason == reason;
    }

    @Override
    public int hashCode() {
        return reason;
    }
}
