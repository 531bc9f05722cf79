// Stand-in for kotlinx.coroutines' ProducerCoroutine (context a, channel b; S() starts its block).
package p8;

import kotlin.jvm.functions.Function2;

public class s_2 {
    private static final x7.d_2 ROOT = new x7.d_2() {
    };

    public final Object a;
    public final e_2 b;

    public s_2(Object a, e_2 b) {
        this.a = a;
        this.b = b;
    }

    public void S(kotlinx.coroutines.CoroutineStart start, Object receiver, Function2<Object, Object, Object> block) {
        block.invoke(receiver, ROOT);
    }
}
