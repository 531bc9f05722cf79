// Stand-in for gRPC's Status.
package rpc;

public class CallStatus {
    public static final CallStatus UNAVAILABLE = new CallStatus(14, null);

    public final int code;
    public final Throwable cause;

    public CallStatus(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, cause);
    }
}
