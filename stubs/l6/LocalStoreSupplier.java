// Stand-in for Firestore IndexBackfiller's suppliers of the current user's LocalStore parts (b is the LocalStore).
package l6;

import com.google.firebase.firestore.local.LocalStore;

public class LocalStoreSupplier {
    public final LocalStore b;

    public LocalStoreSupplier(LocalStore b) {
        this.b = b;
    }
}
