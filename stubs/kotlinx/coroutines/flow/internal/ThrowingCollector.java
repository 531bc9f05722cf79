// Stand-in for kotlinx.coroutines' ThrowingCollector (e is the failure it carries).
package kotlinx.coroutines.flow.internal;

import kotlinx.coroutines.flow.FlowCollector;

public class ThrowingCollector implements FlowCollector {
    public final Throwable e;

    public ThrowingCollector(Throwable e) {
        this.e = e;
    }

    @Override
    public Object emit(Object value, coroutines.Resumable continuation) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        // Checked failures get wrapped here; kotlinx throws e itself.
        throw new RuntimeException(e);
    }
}
