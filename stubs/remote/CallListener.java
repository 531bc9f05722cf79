// Stand-in for Firebase Firestore's listener of a streaming gRPC call.
package remote;

import observer.FieldCollector;
import rpc.RpcCall;

public class CallListener {
    public final RemoteChannel channel;
    public final FieldCollector collector;
    public final RpcCall[] calls;

    public CallListener(RemoteChannel channel, FieldCollector collector, RpcCall[] calls) {
        this.channel = channel;
        this.collector = collector;
        this.calls = calls;
    }
}
