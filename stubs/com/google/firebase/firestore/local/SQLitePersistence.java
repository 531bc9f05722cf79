// Stand-in for Firestore's SQLitePersistence (transactions; the pending overlay migration, each user's mutation batches by batch id, each user's overlays).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.mutation.Mutation;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SQLitePersistence {
    public boolean overlayMigrationPending;
    public final Map<String, TreeMap<Integer, List<Mutation>>> mutationBatches = new HashMap<>();
    public final Map<String, l6.a_2> overlays = new HashMap<>();

    /**
     * The body runs directly, with no transaction and no rollback if it throws.
     */
    public void runTransaction(String action, Runnable body) {
        body.run();
    }
}
