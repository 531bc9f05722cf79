// Stand-in for Kotlin coroutines' SuspendLambda (a suspend block; create() makes a fresh copy for a new run).
package coroutines;

public abstract class SuspendLambda implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendLambda(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);
}
