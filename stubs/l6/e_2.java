// Stand-in for Firebase Firestore's IndexManager (collection group offsets, least recently updated first, and the documents indexed).
package l6;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e_2 {
    public final LinkedHashMap<String, m6.b_2> offsets = new LinkedHashMap<>();
    public final Map<Object, Object> indexed = new HashMap<>();

    public m6.b_2 f(String collectionGroup) {
        m6.b_2 offset = offsets.get(collectionGroup);
        return offset != null ? offset : m6.b_2.NONE;
    }

    public void r(d6.c_2 documents) {
        indexed.putAll(documents.entries);
    }

    public void t(String collectionGroup, m6.b_2 offset) {
        offsets.remove(collectionGroup);
        offsets.put(collectionGroup, offset);
    }

    public String v() {
        return offsets.isEmpty() ? null : offsets.keySet().iterator().next();
    }
}
