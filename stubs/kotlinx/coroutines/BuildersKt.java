// Stand-in for kotlinx.coroutines' builders (runBlocking, launch, withContext) merged with its CoroutineScope(), newCoroutineContext and CompletableDeferred() helpers; blocks run at once on the calling thread.
package kotlinx.coroutines;

import kotlin.jvm.functions.Function2;

public class BuildersKt {
    private static final coroutines.Resumable ROOT = new coroutines.Resumable() {
    };

    public static CompletableDeferred CompletableDeferred() {
        return new CompletableDeferred();
    }

    public static CoroutineScope CoroutineScope(Object context) {
        return () -> context;
    }

    public static void launch(CoroutineScope scope, Function2<Object, Object, Object> block) {
        block.invoke(scope, ROOT);
    }

    public static Object newCoroutineContext(CoroutineScope scope, Object context) {
        return c7.u_2.M(scope.getCoroutineContext(), context);
    }

    /**
     * A suspending block hands back the suspension marker here, while kotlinx's runBlocking waits
     * for the result.
     */
    public static Object runBlocking(Function2<Object, Object, Object> block) {
        return block.invoke(CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE), ROOT);
    }

    public static Object withContext(Object context, Function2<Object, Object, Object> block, coroutines.Resumable continuation) {
        return block.invoke(CoroutineScope(context), continuation);
    }
}
