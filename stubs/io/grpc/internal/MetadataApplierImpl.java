// Stand-in for gRPC's MetadataApplierImpl (a call waiting for its credentials).
package io.grpc.internal;

import io.grpc.Context;
import io.grpc.Metadata;
import io.grpc.Status;
import preconditions.StateChecks;

public class MetadataApplierImpl {
    public boolean finished;
    public Metadata headers = new Metadata();
    public Context context = new Context();
    public ClientTransport transport;
    public Object method;
    public Object callOptions;
    public Object tracers;
    public ClientStream stream;
    public Status failure;

    public void fail(Status status) {
        StateChecks.verify("apply() or fail() already called", !finished);
        failure = status;
        finished = true;
    }

    /**
     * Skips the already-called check that fail makes, so a second finish is accepted.
     */
    public void finish(ClientStream stream) {
        this.stream = stream;
        finished = true;
    }
}
