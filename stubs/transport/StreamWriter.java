// Stand-in for gRPC OkHttp's client stream header writer.
package transport;

import rpc.CallHeaders;

public class StreamWriter {
    public static void writeHeaders(StreamState state, CallHeaders headers, String path) {
        state.headers = headers;
        state.path = path;
    }
}
