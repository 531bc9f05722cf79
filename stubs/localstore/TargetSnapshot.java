// Stand-in for Firestore's SyncEngine state (query views, queries by target, limbo resolutions).
package localstore;

import java.util.HashMap;
import java.util.List;

public class TargetSnapshot {
    public final HashMap<ViewQuery, QueryViewState> queryViews = new HashMap<>();
    public final HashMap<Integer, List<ViewQuery>> queriesByTarget = new HashMap<>();
    public final HashMap<Integer, TargetMapping> targetMappings = new HashMap<>();
}
