// Stand-in for kotlinx.coroutines' FlowKt helpers (emitAll from a channel).
package kotlinx.coroutines.flow;

public class FlowKt {
    public static Object emitAllImpl(FlowCollector collector, kotlinx.coroutines.channels.ProducerCoroutine channel, boolean consume, coroutines.Resumable continuation) {
        Object element;
        // Returns once empty, not when the channel closes.
        while ((element = channel.channel.queue.poll()) != null) {
            collector.emit(element, continuation);
        }
        if (consume) {
            channel.channel.closed = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
