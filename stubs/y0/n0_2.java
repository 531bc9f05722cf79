// Stand-in for DataStore's Message.Update (transform a, ack b, last state c, calling context d).
package y0;

import kotlin.jvm.functions.Function2;

public class n0_2 {
    public final Function2<Object, Object, Object> a;
    public final kotlinx.coroutines.CompletableDeferred b;
    public final u0_2 c;
    public final Object d;

    public n0_2(Function2<Object, Object, Object> a, kotlinx.coroutines.CompletableDeferred b, u0_2 c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
