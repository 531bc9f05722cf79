// Stand-in for DataStore's Message (its Update: transform, ack, last state, calling context).
package androidx.datastore.core;

import kotlin.jvm.functions.Function2;

public class Message {
    public static class Update {
        public final Function2<Object, Object, Object> transform;
        public final kotlinx.coroutines.CompletableDeferred ack;
        public final State lastState;
        public final Object callerContext;

        public Update(Function2<Object, Object, Object> transform, kotlinx.coroutines.CompletableDeferred ack, State lastState, Object callerContext) {
            this.transform = transform;
            this.ack = ack;
            this.lastState = lastState;
            this.callerContext = callerContext;
        }
    }
}
