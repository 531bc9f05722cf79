// Stand-in for kotlinx.coroutines' FlowKt helpers (emitAll from a channel).
package q8;

public class y_2 {
    public static Object b(h collector, p8.s_2 channel, boolean consume, x7.d_2 continuation) {
        Object element;
        while ((element = channel.b.queue.poll()) != null) {
            collector.a(element, continuation);
        }
        if (consume) {
            channel.b.closed = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
