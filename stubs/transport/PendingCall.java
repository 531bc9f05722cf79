// Stand-in for gRPC's MetadataApplierImpl (a call waiting for its credentials).
package transport;

import preconditions.StateChecks;
import rpc.CallContext;
import rpc.CallStatus;
import rpc.HeaderSet;

public class PendingCall {
    public boolean finished;
    public HeaderSet headers = new HeaderSet();
    public CallContext context = new CallContext();
    public ClientTransport transport;
    public Object method;
    public Object callOptions;
    public Object tracers;
    public CallStream stream;
    public CallStatus failure;

    public void fail(CallStatus status) {
        StateChecks.verify("apply() or fail() already called", !finished);
        failure = status;
        finished = true;
    }

    public void finish(CallStream stream) {
        this.stream = stream;
        finished = true;
    }
}
