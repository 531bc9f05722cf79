// Stand-in for kotlinx.coroutines' ProducerCoroutine (start runs its block at once).
package kotlinx.coroutines.channels;

import kotlin.jvm.functions.Function2;

public class ProducerCoroutine {
    private static final coroutines.Resumable ROOT = new coroutines.Resumable() {
    };

    public final Object context;
    public final BufferedChannel channel;

    public ProducerCoroutine(Object context, BufferedChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    public void start(kotlinx.coroutines.CoroutineStart start, Object receiver, Function2<Object, Object, Object> block) {
        // The start mode is ignored.
        block.invoke(receiver, ROOT);
    }
}
