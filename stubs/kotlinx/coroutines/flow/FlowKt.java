// Stand-in for kotlinx.coroutines' FlowKt helpers (emitAll from a channel).
package kotlinx.coroutines.flow;

public class FlowKt {
    public static Object emitAllImpl(FlowCollector collector, p8.s_2 channel, boolean consume, x7.d_2 continuation) {
        Object element;
        while ((element = channel.b.queue.poll()) != null) {
            collector.emit(element, continuation);
        }
        if (consume) {
            channel.b.closed = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
