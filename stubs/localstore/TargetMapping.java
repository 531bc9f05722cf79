// Stand-in for Firestore's SyncEngine.LimboResolution.
package localstore;

import model.WriteKey;

public class TargetMapping {
    public boolean resolved;
    public WriteKey documentKey;
}
