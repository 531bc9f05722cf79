// Stand-in for kotlinx.coroutines' BufferedChannel (f() is trySend).
package p8;

import java.util.ArrayDeque;

public class e_2 {
    public final int capacity;
    public final a_2 onBufferOverflow;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public boolean closed;

    public e_2(int capacity, a_2 onBufferOverflow) {
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public Object f(Object element) {
        if (closed) {
            return new j_2(null);
        }
        if (capacity > 0 && queue.size() >= capacity) {
            return new k_2();
        }
        queue.add(element);
        return kotlin.Unit.INSTANCE;
    }
}
