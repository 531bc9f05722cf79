// Stand-in for Firestore's View (its synced document keys).
package localstore;

import collections.SortedKeySet;
import model.WriteKey;

public class SyncedView {
    public SortedKeySet syncedKeys = WriteKey.EMPTY_KEYS;
}
