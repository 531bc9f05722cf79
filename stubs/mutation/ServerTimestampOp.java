// Stand-in for TODO.
package mutation;

public class ServerTimestampOp {
}
