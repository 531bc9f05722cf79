// Stand-in for gRPC's ClientStream.
package transport;

public class CallStream {
}
