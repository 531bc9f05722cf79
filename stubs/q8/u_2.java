// Stand-in for kotlinx.coroutines' flow operators by kind (1: the constraint flows of a Flow[] combined, once each has a value the first unmet state or MET; 2: DataStore's map of its states, Data to its value, ReadException thrown).
package q8;

import androidx.datastore.core.Data;
import androidx.datastore.core.ReadException;
import androidx.work.impl.constraints.ConstraintsState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class u_2 implements Flow {
    public final Object a;
    public final int kind;

    public u_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, coroutines.Resumable continuation) {
        if (kind == 1) {
            Flow[] flows = (Flow[]) a;
            Object[] latest = new Object[flows.length];
            // Each flow is collected to its end before the next starts, unlike kotlinx.coroutines'
            // combine, which collects them concurrently.
            for (int i = 0; i < flows.length; i++) {
                int index = i;
                flows[i].collect((value, next) -> {
                    latest[index] = value;
                    Object combined = ConstraintsState.MET;
                    for (Object state : latest) {
                        if (state == null) {
                            return kotlin.Unit.INSTANCE;
                        }
                        if (combined == ConstraintsState.MET) {
                            combined = state;
                        }
                    }
                    return collector.emit(combined, next);
                }, continuation);
            }
            return kotlin.Unit.INSTANCE;
        }
        return ((Flow) a).collect((value, next) -> {
            if (value instanceof ReadException) {
                Throwable error = ((ReadException) value).readException;
                // A checked exception is wrapped in RuntimeException here, whereas DataStore
                // rethrows the read exception itself.
                throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
            }
            if (!(value instanceof Data)) {
                throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
            }
            return collector.emit(((Data) value).value, next);
        }, continuation);
    }
}
