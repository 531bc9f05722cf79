// Stand-in for Kotlin coroutines' SuspendLambda (a suspend block; create() makes a fresh copy for a new run).
package z7;

public abstract class i implements coroutines.Resumable {
    public final int arity;
    public final coroutines.Resumable completion;

    public i(int arity, coroutines.Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract coroutines.Resumable create(Object value, coroutines.Resumable completion);

    public abstract Object invokeSuspend(Object result);
}
