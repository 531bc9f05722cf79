// Stand-in for the suspend blocks of the DataStore and WorkManager code by kind (0: DataStoreHolder's edit; 2: a ChannelFlow's producer; 5: a constraint controller's callback flow; 7: the migrations initializer, each migration a function of the data; 10: SimpleActor's consumer loop).
package app.datastore;

import androidx.datastore.core.SimpleActor;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ProducerCoroutine;

public class SuspendBlock implements Function2<Object, Object, Object> {
    public final Object a;
    public final Object b;
    public final coroutines.Resumable completion;
    public final int kind;

    public SuspendBlock(Object a, Object b, coroutines.Resumable completion, int kind) {
        this.a = a;
        this.b = b;
        this.completion = completion;
        this.kind = kind;
    }

    public SuspendBlock(Object a, coroutines.Resumable completion, int kind) {
        this(a, null, completion, kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        coroutines.Resumable continuation = (coroutines.Resumable) p2;
        switch (kind) {
            case 0:
                Function2<Object, Object, Object> edit = (preferences, next) -> ((Function1<Object, Object>) b).invoke(preferences);
                return ((DataStoreHolder) a).store.updateData(new c1.c_2(edit, null, 1), continuation);
            case 2:
                return ((kotlinx.coroutines.flow.internal.ChannelFlow) a).collectTo((ProducerCoroutine) p1, continuation);
            case 5:
                // Sends the current state once and returns, where WorkManager's callback flow
                // keeps listening for tracker changes until it is closed.
                ConstraintController controller = (ConstraintController) a;
                ((ProducerCoroutine) p1).channel.trySend(controller.isConstrained(controller.state) ? new ConstraintsState(controller.reason) : ConstraintsState.MET);
                return kotlin.Unit.INSTANCE;
            case 7:
                return ((Function1<Object, Object>) p1).invoke((Function1<Object, Object>) data -> {
                    // Each migration is a plain function applied in list order; DataStore first
                    // asks shouldMigrate and runs cleanUp afterwards.
                    for (Object migration : (java.util.List<?>) a) {
                        data = ((Function1<Object, Object>) migration).invoke(data);
                    }
                    return data;
                });
            case 10:
                SimpleActor actor = (SimpleActor) a;
                BufferedChannel channel = (BufferedChannel) actor.messageQueue;
                AtomicInteger remaining = (AtomicInteger) ((z6.c_2) actor.remainingMessages).b;
                do {
                    // Polls without waiting, so an empty queue hands null to consumeMessage.
                    // SimpleActor suspends on receive and checks that its scope is still active.
                    actor.consumeMessage.invoke(channel.queue.poll(), continuation);
                } while (remaining.decrementAndGet() != 0);
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
