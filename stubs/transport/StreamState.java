// Stand-in for gRPC OkHttp's client stream transport state.
package transport;

import rpc.CallHeaders;

public class StreamState {
    public final Object lock = new Object();
    public CallHeaders headers;
    public String path;
}
