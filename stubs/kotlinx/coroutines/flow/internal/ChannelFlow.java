// Stand-in for kotlinx.coroutines' ChannelFlow (collectTo sends into the producer).
package kotlinx.coroutines.flow.internal;

public abstract class ChannelFlow implements kotlinx.coroutines.flow.Flow {
    public final Object context;
    public final int capacity;
    public final kotlinx.coroutines.channels.BufferOverflow onBufferOverflow;

    public ChannelFlow(Object context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract Object collectTo(kotlinx.coroutines.channels.ProducerCoroutine scope, coroutines.Resumable continuation);
}
