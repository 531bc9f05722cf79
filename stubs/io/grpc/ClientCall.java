// Stand-in for gRPC's ClientCall (with its Listener, here the one Firestore's channel starts a streaming call with).
package io.grpc;

import com.google.firebase.firestore.remote.AbstractStream.StreamObserver;
import com.google.firebase.firestore.remote.FirestoreChannel;

public class ClientCall {
    public Listener listener;
    public Metadata headers;
    public int requested;

    public void start(Listener listener, Metadata headers) {
        this.listener = listener;
        this.headers = headers;
    }

    /**
     * Only counts calls; gRPC's request(int) asks the server for that many messages.
     */
    public void request() {
        requested++;
    }

    public static class Listener {
        public final FirestoreChannel channel;
        public final StreamObserver observer;
        public final ClientCall[] calls;

        public Listener(FirestoreChannel channel, StreamObserver observer, ClientCall[] calls) {
            this.channel = channel;
            this.observer = observer;
            this.calls = calls;
        }
    }
}
