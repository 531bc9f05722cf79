// Stand-in for gRPC's ClientStream (the method, headers and context it was opened with).
package transport;

import rpc.CallContext;
import rpc.HeaderSet;

public class CallStream {
    public final Object method;
    public final HeaderSet headers;
    public final CallContext context;

    public CallStream(Object method, HeaderSet headers, CallContext context) {
        this.method = method;
        this.headers = headers;
        this.context = context;
    }
}
