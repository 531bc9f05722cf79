// Stand-in for WorkManager's OnConstraintsStateChangedListener.
package androidx.work.impl.constraints;

import androidx.work.impl.model.WorkSpec;

public interface OnConstraintsStateChangedListener {
    void onConstraintsStateChanged(WorkSpec spec, Object state);
}
