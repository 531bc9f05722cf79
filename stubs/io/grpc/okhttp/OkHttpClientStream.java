// Stand-in for gRPC OkHttp's OkHttpClientStream (with its TransportState).
package io.grpc.okhttp;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public class OkHttpClientStream {
    public MethodDescriptor method;
    public boolean useGet;
    public final TransportState state = new TransportState();

    public static class TransportState {
        public final Object lock = new Object();
        public Metadata headers;
        public String path;

        public void streamReady(Metadata headers, String path) {
            this.headers = headers;
            this.path = path;
        }
    }
}
