// Stand-in for gRPC's ClientTransport.
package transport;

import rpc.HeaderSet;

public interface ClientTransport {
    CallStream newStream(Object method, HeaderSet headers, Object callOptions, Object tracers);
}
