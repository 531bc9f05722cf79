// Stand-in for kotlinx.coroutines' DistinctFlowImpl (distinctUntilChanged: drops a value equal to the one before).
package q8;

import java.util.Objects;

public class f_2 implements g_2 {
    private static final Object NONE = new Object();

    public final g_2 upstream;

    public f_2(g_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object c(h collector, x7.d_2 continuation) {
        Object[] previous = {NONE};
        return upstream.c((value, next) -> {
            if (previous[0] != NONE && Objects.equals(previous[0], value)) {
                return kotlin.Unit.INSTANCE;
            }
            previous[0] = value;
            return collector.a(value, next);
        }, continuation);
    }
}
