// Stand-in for Kotlin coroutines' SuspendLambda (a suspend block; create() makes a fresh copy for a new run).
package z7;

public abstract class i implements x7.d_2 {
    public final int arity;
    public final x7.d_2 completion;

    public i(int arity, x7.d_2 completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract x7.d_2 create(Object value, x7.d_2 completion);

    public abstract Object invokeSuspend(Object result);
}
