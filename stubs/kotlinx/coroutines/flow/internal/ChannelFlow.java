// Stand-in for kotlinx.coroutines' ChannelFlow (collectTo sends into the producer).
package kotlinx.coroutines.flow.internal;

public abstract class ChannelFlow implements kotlinx.coroutines.flow.Flow {
    public final Object context;
    public final int capacity;
    public final p8.a_2 onBufferOverflow;

    public ChannelFlow(Object context, int capacity, p8.a_2 onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract Object collectTo(p8.s_2 scope, x7.d_2 continuation);
}
