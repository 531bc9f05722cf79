// Stand-in for gRPC's MethodDescriptor.
package io.grpc;

public class MethodDescriptor {
    public String fullMethodName;
}
