// Stand-in for gRPC's Context (the current one per thread).
package io.grpc;

public class Context {
    public static final ThreadLocal<Context> CURRENT = new ThreadLocal<>();

    public Context attach() {
        Context previous = CURRENT.get();
        CURRENT.set(this);
        return previous;
    }

    /**
     * Skips gRPC's check that this context is current.
     */
    public void detach(Context previous) {
        CURRENT.set(previous);
    }
}
