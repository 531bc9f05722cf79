// Stand-in for kotlinx.coroutines' flow operators by kind (0: onStart(a) before upstream b; 1: dropWhile(b) over upstream a; 2: takeWhile(b) over upstream a).
package q8;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class n_2 implements Flow {
    public final int kind;
    public final Object a;
    public final Object b;

    public n_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object collect(FlowCollector collector, coroutines.Resumable continuation) {
        if (kind == 0) {
            ((Function2<Object, Object, Object>) a).invoke(collector, continuation);
            return ((Flow) b).collect(collector, continuation);
        }
        Function2<Object, Object, Object> predicate = (Function2<Object, Object, Object>) b;
        boolean[] switched = {false};
        return ((Flow) a).collect((value, next) -> {
            if (switched[0]) {
                return kind == 1 ? collector.emit(value, next) : kotlin.Unit.INSTANCE;
            }
            boolean holds = Boolean.TRUE.equals(predicate.invoke(value, next));
            if (kind == 1) {
                if (holds) {
                    return kotlin.Unit.INSTANCE;
                }
                switched[0] = true;
                return collector.emit(value, next);
            }
            // Once the predicate fails, this stub keeps collecting the upstream and drops its
            // values, whereas kotlinx.coroutines' takeWhile stops the upstream there.
            if (!holds) {
                switched[0] = true;
                return kotlin.Unit.INSTANCE;
            }
            return collector.emit(value, next);
        }, continuation);
    }
}
