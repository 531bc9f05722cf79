// Stand-in for Firestore's SyncEngine.
package localstore;

public class SyncEngine {
    public final TargetSnapshot state = new TargetSnapshot();

    public TargetSnapshot snapshot() {
        return state;
    }
}
