// Stand-in for Firebase Firestore's listener of a streaming gRPC call.
package remote;

import observer.StreamObserver;
import rpc.RpcCall;

public class CallListener {
    public final RemoteChannel channel;
    public final StreamObserver observer;
    public final RpcCall[] calls;

    public CallListener(RemoteChannel channel, StreamObserver observer, RpcCall[] calls) {
        this.channel = channel;
        this.observer = observer;
        this.calls = calls;
    }
}
