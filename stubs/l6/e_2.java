// Stand-in for Firebase Firestore's IndexManager (collection group offsets, least recently updated first, and the documents indexed).
package l6;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.model.FieldIndex;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    public final LinkedHashMap<String, FieldIndex.IndexOffset> offsets = new LinkedHashMap<>();
    public final Map<Object, Object> indexed = new HashMap<>();

    public FieldIndex.IndexOffset f(String collectionGroup) {
        FieldIndex.IndexOffset offset = offsets.get(collectionGroup);
        return offset != null ? offset : FieldIndex.IndexOffset.NONE;
    }

    public void r(ImmutableSortedMap documents) {
        indexed.putAll(documents.entries);
    }

    public void t(String collectionGroup, FieldIndex.IndexOffset offset) {
        offsets.remove(collectionGroup);
        offsets.put(collectionGroup, offset);
    }

    public String v() {
        return offsets.isEmpty() ? null : offsets.keySet().iterator().next();
    }
}
