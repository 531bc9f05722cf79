// Stand-in for DataStore's DataStoreImpl (the data lives in storage's file).
package androidx.datastore.core;

import java.io.ObjectStreamException;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DataStoreImpl implements DataStore {
    public final FileStorage storage;
    public final List<Object> initTasks;
    public final z6.c_2 corruptionHandler;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final DataStoreInMemoryCache inMemoryCache = new DataStoreInMemoryCache();
    public final SimpleActor writeActor = new SimpleActor();
    public int collectors;

    public DataStoreImpl(FileStorage storage, List<Object> initTasks, z6.c_2 corruptionHandler, kotlinx.coroutines.CoroutineScope scope) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
        writeActor.scope = scope;
        writeActor.consumeMessage = (message, continuation) -> update((Message.Update) message, (coroutines.Resumable) continuation);
        writeActor.messageQueue = new kotlinx.coroutines.channels.BufferedChannel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        writeActor.remainingMessages = new z6.c_2(new AtomicInteger(), 0);
    }

    public State readState() {
        State state = inMemoryCache.getCurrentState();
        if (state instanceof Data || state instanceof Final) {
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
            // Versions start at 0 here and rise by one per changed write; DataStore takes versions
            // from its inter-process coordinator.
            state = new Data(data[0], 0);
        } catch (Exception e) {
            state = new ReadException(e);
        }
        inMemoryCache.cachedValue.value = state;
        return state;
    }

    private Object update(Message.Update message, coroutines.Resumable continuation) {
        try {
            State state = readState();
            if (state instanceof ReadException) {
                throw ((ReadException) state).readException;
            }
            Data current = (Data) state;
            Object next = message.transform.invoke(current.value, continuation);
            if (!next.equals(current.value)) {
                storage.write(next);
                inMemoryCache.cachedValue.value = new Data(next, current.version + 1);
            }
            message.ack.value = next;
        } catch (Throwable e) {
            message.ack.error = e;
        }
        message.ack.completed = true;
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object updateData(Function2<Object, Object, Object> transform, coroutines.Resumable continuation) {
        return new app.datastore.StoreOperation(this, transform, null).invoke(scope, continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getData() {
        return (kotlinx.coroutines.flow.Flow) (collector, continuation) -> new app.datastore.StoreOperation(this, null).invoke(collector, continuation);
    }
}
