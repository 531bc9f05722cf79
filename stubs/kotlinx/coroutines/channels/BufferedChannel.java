// Stand-in for kotlinx.coroutines' BufferedChannel.
package kotlinx.coroutines.channels;

import java.util.ArrayDeque;

public class BufferedChannel {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public boolean closed;

    public BufferedChannel(int capacity, BufferOverflow onBufferOverflow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public Object trySend(Object element) {
        if (closed) {
            return new ChannelResult.Closed(null);
        }
        // Capacity 0 is unbounded here; in kotlinx it buffers nothing.
        if (capacity > 0 && queue.size() >= capacity) {
            return new ChannelResult.Failed();
        }
        queue.add(element);
        return kotlin.Unit.INSTANCE;
    }
}
