// Stand-in for kotlinx.coroutines' CompletableDeferred (await rethrows the failure it was completed with).
package kotlinx.coroutines;

public class CompletableDeferred {
    public boolean completed;
    public Object value;
    public Throwable error;

    public Object await(coroutines.Resumable continuation) {
        if (error != null) {
            throw CompletableDeferred.<RuntimeException>rethrow(error);
        }
        // Never resumes the continuation later, unlike kotlinx, which resumes on completion.
        return completed ? value : kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
