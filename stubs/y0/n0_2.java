// Stand-in for DataStore's Message.Update (transform a, ack b, last state c, calling context d).
package y0;

public class n0_2 {
    public final g8.p_2 a;
    public final n8.CompletableDeferred b;
    public final u0_2 c;
    public final Object d;

    public n0_2(g8.p_2 a, n8.CompletableDeferred b, u0_2 c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
