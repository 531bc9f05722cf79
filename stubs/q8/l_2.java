// Stand-in for kotlinx.coroutines' onCompletion operator (b runs once the upstream ends).
package q8;

public class l_2 implements g_2 {
    public final g_2 a;
    public final y0.p_2 b;

    public l_2(g_2 a, y0.p_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object c(h collector, x7.d_2 continuation) {
        try {
            return a.c(collector, continuation);
        } finally {
            b.invoke(collector, null, continuation);
        }
    }
}
