// Stand-in for kotlinx.coroutines' builders and scope helpers (CoroutineScope(), runBlocking, launch, withContext, CompletableDeferred()); blocks run at once on the calling thread.
package n8;

import kotlin.jvm.functions.Function2;

public class e0_2 {
    private static final x7.d_2 ROOT = new x7.d_2() {
    };

    public static CompletableDeferred a() {
        return new CompletableDeferred();
    }

    public static c0_2 b(Object context) {
        return () -> context;
    }

    public static void q(c0_2 scope, Function2<Object, Object, Object> block) {
        block.invoke(scope, ROOT);
    }

    public static Object r(c0_2 scope, Object context) {
        return c7.u_2.M(scope.a(), context);
    }

    public static Object u(Function2<Object, Object, Object> block) {
        return block.invoke(b(kotlin.coroutines.EmptyCoroutineContext.INSTANCE), ROOT);
    }

    public static Object y(Object context, Function2<Object, Object, Object> block, x7.d_2 continuation) {
        return block.invoke(b(context), continuation);
    }
}
