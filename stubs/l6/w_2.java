// Stand-in for Firebase Firestore's RemoteDocumentCache (kept in memory by key).
package l6;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.model.MutableDocument;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class w_2 {
    public final Map<DocumentKey, MutableDocument> documents = new HashMap<>();

    /**
     * Firestore's memory cache throws UnsupportedOperationException here; this stub answers from
     * its map.
     */
    public Map<Object, Object> b(String collectionGroup, FieldIndex.IndexOffset offset, int limit) {
        List<MutableDocument> matching = new ArrayList<>();
        for (MutableDocument document : documents.values()) {
            String[] segments = document.key.path.split("/");
            if (segments.length >= 2 && segments[segments.length - 2].equals(collectionGroup)
                    && FieldIndex.IndexOffset.fromDocument(document).compareTo(offset) > 0) {
                matching.add(document);
            }
        }
        matching.sort((left, right) -> FieldIndex.IndexOffset.fromDocument(left).compareTo(FieldIndex.IndexOffset.fromDocument(right)));
        Map<Object, Object> result = new LinkedHashMap<>();
        for (int index = 0; index < matching.size() && index < limit; index++) {
            result.put(matching.get(index).key, matching.get(index));
        }
        return result;
    }

    public MutableDocument e(DocumentKey key) {
        // Returns the stored object itself; Firestore's memory cache hands out a mutable copy.
        MutableDocument document = documents.get(key);
        return document != null ? document : MutableDocument.newInvalidDocument(key);
    }
}
