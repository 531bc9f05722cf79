// Stand-in for gRPC's Context (the current one per thread).
package rpc;

public class CallContext {
    public static final ThreadLocal<CallContext> CURRENT = new ThreadLocal<>();

    public CallContext attach() {
        CallContext previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    public void detach(CallContext previous) {
        CURRENT.set(previous);
    }
}
