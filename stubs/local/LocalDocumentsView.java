// Stand-in for Firebase Firestore's LocalDocumentsView (no pending local writes to overlay).
package local;

import java.util.HashMap;
import java.util.HashSet;

public class LocalDocumentsView {
    public HashMap applyDocumentChanges(HashMap docs, HashSet existenceChangedKeys) {
        return new HashMap(docs);
    }
}
