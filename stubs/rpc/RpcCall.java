// Stand-in for gRPC's ClientCall.
package rpc;

import remote.CallListener;

public class RpcCall {
    public CallListener listener;
    public HeaderSet headers;
    public int requested;

    public void start(CallListener listener, HeaderSet headers) {
        this.listener = listener;
        this.headers = headers;
    }

    public void request() {
        requested++;
    }
}
