// Stand-in for gRPC's Status.
package io.grpc;

public class Status {
    public static final Status UNAVAILABLE = new Status(14, null);

    public final int code;
    public final Throwable cause;

    public Status(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    /**
     * gRPC returns this for an equal cause.
     */
    public Status withCause(Throwable cause) {
        return new Status(code, cause);
    }
}
