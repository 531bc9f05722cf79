// Stand-in for Firestore's ServerTimestampOperation.
package mutation;

public class ServerTimestampOp {
    public static final ServerTimestampOp INSTANCE = new ServerTimestampOp();
}
