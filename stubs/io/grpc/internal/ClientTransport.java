// Stand-in for gRPC's ClientTransport (records the streams it opens; no network).
package io.grpc.internal;

import io.grpc.Context;
import io.grpc.Metadata;
import java.util.ArrayList;
import java.util.List;

public class ClientTransport {
    public final List<ClientStream> streams = new ArrayList<>();

    public ClientStream newStream(Object method, Metadata headers, Object callOptions, Object tracers) {
        ClientStream stream = new ClientStream(method, new Metadata(), Context.CURRENT.get());
        stream.headers.merge(headers);
        streams.add(stream);
        return stream;
    }
}
