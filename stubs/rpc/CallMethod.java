// Stand-in for gRPC's MethodDescriptor.
package rpc;

public class CallMethod {
    public String fullName;
}
