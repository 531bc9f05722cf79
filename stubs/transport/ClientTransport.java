// Stand-in for gRPC's ClientTransport (records the streams it opens; no network).
package transport;

import java.util.ArrayList;
import java.util.List;

import rpc.CallContext;
import rpc.HeaderSet;

public class ClientTransport {
    public final List<CallStream> streams = new ArrayList<>();

    public CallStream newStream(Object method, HeaderSet headers, Object callOptions, Object tracers) {
        CallStream stream = new CallStream(method, new HeaderSet(), CallContext.CURRENT.get());
        stream.headers.merge(headers);
        streams.add(stream);
        return stream;
    }
}
