// Stand-in for kotlinx.coroutines' DistinctFlowImpl (distinctUntilChanged: drops a value equal to the one before).
package kotlinx.coroutines.flow;

import java.util.Objects;

public class DistinctFlowImpl implements Flow {
    private static final Object NONE = new Object();

    public final Flow upstream;

    public DistinctFlowImpl(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, coroutines.Resumable continuation) {
        Object[] previous = {NONE};
        return upstream.collect((value, next) -> {
            if (previous[0] != NONE && Objects.equals(previous[0], value)) {
                return kotlin.Unit.INSTANCE;
            }
            previous[0] = value;
            return collector.emit(value, next);
        }, continuation);
    }
}
