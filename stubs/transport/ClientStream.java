// Stand-in for gRPC OkHttp's OkHttpClientStream.
package transport;

import rpc.CallMethod;

public class ClientStream {
    public CallMethod method;
    public boolean useGet;
    public final StreamState state = new StreamState();
}
