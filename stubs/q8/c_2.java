// Stand-in for kotlinx.coroutines' ChannelFlowBuilder (callbackFlow/channelFlow around block).
package q8;

import kotlin.jvm.functions.Function2;

public class c_2 extends r8.b_2 {
    public final Function2<Object, Object, Object> block;

    public c_2(Function2<Object, Object, Object> block, Object context, int capacity, p8.a_2 onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public Object collectTo(p8.s_2 scope, x7.d_2 continuation) {
        return block.invoke(scope, continuation);
    }

    @Override
    public Object c(h collector, x7.d_2 continuation) {
        return new app.datastore.StoreOperation(collector, this, null, 3).invoke(kotlinx.coroutines.BuildersKt.CoroutineScope(a_3), continuation);
    }
}
