// Stand-in for kotlinx.coroutines' ChannelFlowBuilder (callbackFlow/channelFlow around block).
package kotlinx.coroutines.flow;

import kotlin.jvm.functions.Function2;

public class ChannelFlowBuilder extends kotlinx.coroutines.flow.internal.ChannelFlow {
    public final Function2<Object, Object, Object> block;

    public ChannelFlowBuilder(Function2<Object, Object, Object> block, Object context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public Object collectTo(kotlinx.coroutines.channels.ProducerCoroutine scope, coroutines.Resumable continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    public Object collect(FlowCollector collector, coroutines.Resumable continuation) {
        return new app.datastore.StoreOperation(collector, this, null, 3).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(context), continuation);
    }
}
