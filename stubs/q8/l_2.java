// Stand-in for kotlinx.coroutines' onCompletion operator (b runs once the upstream ends).
package q8;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class l_2 implements Flow {
    public final Flow a;
    public final y0.p_2 b;

    public l_2(Flow a, y0.p_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object collect(FlowCollector collector, coroutines.Resumable continuation) {
        try {
            return a.collect(collector, continuation);
        } finally {
            // The cause is always null in this stub, whereas kotlinx.coroutines' onCompletion
            // passes the exception that ended the upstream.
            b.invoke(collector, null, continuation);
        }
    }
}
