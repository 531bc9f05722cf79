// Stand-in for DataStore's DataStoreImpl (c is its scope, l its in-memory cache, p its write actor; the data lives in storage's file).
package y0;

import java.io.ObjectStreamException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class c0_2 implements store.ValueStore {
    public final g0 storage;
    public final List<Object> initTasks;
    public final z6.c_2 corruptionHandler;
    public final kotlinx.coroutines.CoroutineScope c;
    public final DataStoreInMemoryCache l = new DataStoreInMemoryCache();
    public final v2.g_2 p = new v2.g_2();
    public int collectors;

    public c0_2(g0 storage, List<Object> initTasks, z6.c_2 corruptionHandler, kotlinx.coroutines.CoroutineScope c) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.c = c;
        p.b = c;
        p.c = (message, continuation) -> update((n0_2) message, (x7.d_2) continuation);
        p.d = new kotlinx.coroutines.channels.BufferedChannel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        p.e = new z6.c_2(new AtomicInteger(), 0);
    }

    public u0_2 readState() {
        u0_2 state = l.r();
        if (state instanceof d_2 || state instanceof m0_2) {
            return state;
        }
        try {
            Object read;
            try {
                read = storage.read();
            } catch (ObjectStreamException e) {
                read = ((Function1<Object, Object>) corruptionHandler.b).invoke(e);
                storage.write(read);
            }
            Object[] data = {read};
            for (Object task : initTasks) {
                ((Function2<Object, Object, Object>) task).invoke((Function1<Object, Object>) transform -> data[0] = ((Function1<Object, Object>) transform).invoke(data[0]), null);
            }
            if (!data[0].equals(read)) {
                storage.write(data[0]);
            }
            state = new d_2(data[0], 0);
        } catch (Exception e) {
            state = new o0_2(e);
        }
        l.a.value = state;
        return state;
    }

    private Object update(n0_2 message, x7.d_2 continuation) {
        try {
            u0_2 state = readState();
            if (state instanceof o0_2) {
                throw ((o0_2) state).b;
            }
            d_2 current = (d_2) state;
            Object next = message.a.invoke(current.b, continuation);
            if (!next.equals(current.b)) {
                storage.write(next);
                l.a.value = new d_2(next, current.version + 1);
            }
            message.b.value = next;
        } catch (Throwable e) {
            message.b.error = e;
        }
        message.b.completed = true;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object updateData(functions.Transform transform, coroutines.Resumable continuation) {
        return new app.datastore.StoreOperation(this, (Function2<Object, Object, Object>) transform, null).invoke(c, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return (kotlinx.coroutines.flow.Flow) (collector, continuation) -> new app.datastore.StoreOperation(this, null).invoke(collector, continuation);
    }
}
