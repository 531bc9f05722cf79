// Stand-in for kotlinx.coroutines' ChannelFlow (context a_3, capacity b, overflow c; collectTo sends into the producer).
package r8;

public abstract class b_2 implements q8.g_2 {
    public final Object a_3;
    public final int b;
    public final p8.a_2 c;

    public b_2(Object a_3, int b, p8.a_2 c) {
        this.a_3 = a_3;
        this.b = b;
        this.c = c;
    }

    public abstract Object collectTo(p8.s_2 scope, x7.d_2 continuation);
}
