// Stand-in for kotlinx.coroutines' ThrowingCollector (a is the failure it carries).
package q8;

public class a0_2 implements h {
    public final Throwable a;

    public a0_2(Throwable a) {
        this.a = a;
    }

    @Override
    public Object a(Object value, x7.d_2 continuation) {
        if (a instanceof RuntimeException) {
            throw (RuntimeException) a;
        }
        if (a instanceof Error) {
            throw (Error) a;
        }
        throw new RuntimeException(a);
    }
}
