// Stand-in for gRPC's ClientCall (with its Listener, here the one Firestore's channel starts a streaming call with).
package io.grpc;

import observer.StreamObserver;
import remote.RemoteChannel;

public class ClientCall {
    public Listener listener;
    public Metadata headers;
    public int requested;

    public void start(Listener listener, Metadata headers) {
        this.listener = listener;
        this.headers = headers;
    }

    public void request() {
        requested++;
    }

    public static class Listener {
        public final RemoteChannel channel;
        public final StreamObserver observer;
        public final ClientCall[] calls;

        public Listener(RemoteChannel channel, StreamObserver observer, ClientCall[] calls) {
            this.channel = channel;
            this.observer = observer;
            this.calls = calls;
        }
    }
}
