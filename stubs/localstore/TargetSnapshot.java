// Stand-in for Firestore's SyncEngine state (query views, queries by target, limbo resolutions).
package localstore;

import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.QueryView;
import com.google.firebase.firestore.core.SyncEngine;
import java.util.HashMap;
import java.util.List;

public class TargetSnapshot {
    public final HashMap<Query, QueryView> queryViewsByQuery = new HashMap<>();
    public final HashMap<Integer, List<Query>> queriesByTarget = new HashMap<>();
    public final HashMap<Integer, SyncEngine.LimboResolution> activeLimboResolutionsByTarget = new HashMap<>();
}
