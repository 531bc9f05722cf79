// Stand-in for Firebase Firestore's LocalStore.
package com.google.firebase.firestore.local;

import android.util.SparseArray;
import com.google.firebase.firestore.remote.TargetChange;
import local.DocumentCache;
import local.LocalDocumentsView;

public class LocalStore {
    public final SparseArray<TargetData> targetsById = new SparseArray<>();
    public final Persistence engine = new Persistence();
    public final TargetCache targetStore = new TargetCache();
    public final DocumentCache documentCache = new DocumentCache();
    public final LocalDocumentsView documentViews = new LocalDocumentsView();
    public final l6.e_2 b_3 = new l6.e_2();
    public final app.wrapper.k_2 f = new app.wrapper.k_2(new l6.w_2(), new l6.a_2());

    public static boolean shouldPersist(TargetData oldTarget, TargetData newTarget, TargetChange change) {
        if (oldTarget.resumeToken.isEmpty()) {
            return true;
        }
        // A snapshot at least 300 seconds newer is persisted even with no key changes; a null
        // change throws here, while Firestore returns false.
        if (newTarget.snapshotVersion.seconds - oldTarget.snapshotVersion.seconds >= 5 * 60) {
            return true;
        }
        return change.addedKeys.keys.size() + change.modifiedKeys.keys.size() + change.removedKeys.keys.size() > 0;
    }
}
