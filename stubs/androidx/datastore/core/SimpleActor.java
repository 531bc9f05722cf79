// Stand-in for DataStore's SimpleActor.
package androidx.datastore.core;

import kotlin.jvm.functions.Function2;

/**
 * Only fields; nothing here queues or consumes messages, unlike DataStore's actor.
 */
public class SimpleActor {
    public Object scope;
    public Function2<Object, Object, Object> consumeMessage;
    public Object messageQueue;
    public Object remainingMessages;
}
