// Stand-in for a flow collector by kind (2: WorkManager's constraints collector, telling listener a each state for work spec b).
package q8;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.FlowCollector;

public class e_2 implements FlowCollector {
    public final int kind;
    public final Object a;
    public final Object b;

    public e_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object emit(Object value, coroutines.Resumable continuation) {
        ((OnConstraintsStateChangedListener) a).onConstraintsStateChanged((WorkSpec) b, value);
        return kotlin.Unit.INSTANCE;
    }
}
