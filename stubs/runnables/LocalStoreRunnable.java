// Stand-in for a Firestore local-store Runnable (kind 12: build overlays, each key's overlay from the latest batch that mutates it).
package runnables;

import com.google.firebase.firestore.local.SQLitePersistence;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.Overlay;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class LocalStoreRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public LocalStoreRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SQLitePersistence db = (SQLitePersistence) ((app.firestore.convert.TaggedAdapter) owner).delegate;
        if (!db.overlayMigrationPending) {
            return;
        }
        for (Map.Entry<String, TreeMap<Integer, List<Mutation>>> queue : db.mutationBatches.entrySet()) {
            l6.a_2 cache = db.overlays.computeIfAbsent(queue.getKey(), uid -> new l6.a_2());
            for (Map.Entry<Integer, List<Mutation>> batch : queue.getValue().entrySet()) {
                for (Mutation mutation : batch.getValue()) {
                    cache.overlays.put(mutation.a, new Overlay(batch.getKey(), mutation));
                }
            }
        }
        db.overlayMigrationPending = false;
    }
}
