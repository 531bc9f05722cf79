// Stand-in for kotlinx.coroutines' CompletableDeferred (what e0_2.a() makes; j() is await).
package n8;

public class CompletableDeferred {
    public boolean completed;
    public Object value;

    public Object j(x7.d_2 continuation) {
        return completed ? value : y7.a_2.COROUTINE_SUSPENDED;
    }
}
