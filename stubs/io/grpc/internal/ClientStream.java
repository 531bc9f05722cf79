// Stand-in for gRPC's ClientStream (the method, headers and context it was opened with).
package io.grpc.internal;

import io.grpc.Context;
import io.grpc.Metadata;

public class ClientStream {
    public final Object method;
    public final Metadata headers;
    public final Context context;

    public ClientStream(Object method, Metadata headers, Context context) {
        this.method = method;
        this.headers = headers;
        this.context = context;
    }
}
