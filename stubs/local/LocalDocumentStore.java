// Stand-in for Firebase Firestore's LocalStore.
package local;

import android.util.SparseArray;
import com.google.firebase.firestore.remote.TargetChange;
import persistence.StorageEngine;

public class LocalDocumentStore {
    public final SparseArray<TargetInfo> targetsById = new SparseArray<>();
    public final StorageEngine engine = new StorageEngine();
    public final TargetStore targetStore = new TargetStore();
    public final DocumentCache documentCache = new DocumentCache();
    public final LocalDocumentsView documentViews = new LocalDocumentsView();
    public final l6.e_2 b_3 = new l6.e_2();
    public final app.wrapper.k_2 f = new app.wrapper.k_2(new l6.w_2(), new l6.a_2());

    public static boolean shouldPersist(TargetInfo oldTarget, TargetInfo newTarget, TargetChange change) {
        if (oldTarget.resumeToken.isEmpty()) {
            return true;
        }
        if (newTarget.snapshotVersion.seconds - oldTarget.snapshotVersion.seconds >= 5 * 60) {
            return true;
        }
        return change.addedKeys.keys.size() + change.modifiedKeys.keys.size() + change.removedKeys.keys.size() > 0;
    }
}
