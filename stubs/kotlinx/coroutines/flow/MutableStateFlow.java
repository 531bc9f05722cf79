// Stand-in for kotlinx.coroutines' MutableStateFlow (collecting emits the current value).
package kotlinx.coroutines.flow;

public class MutableStateFlow implements StateFlow {
    public Object value;

    public MutableStateFlow(Object value) {
        this.value = value;
    }

    @Override
    public Object collect(FlowCollector collector, coroutines.Resumable continuation) {
        // Emits once; kotlinx's collection never completes.
        return collector.emit(value, continuation);
    }
}
