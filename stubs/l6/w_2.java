// Stand-in for Firebase Firestore's RemoteDocumentCache (kept in memory by key).
package l6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class w_2 {
    public final Map<m6.h, m6.l_2> documents = new HashMap<>();

    public Map<Object, Object> b(String collectionGroup, m6.b_2 offset, int limit) {
        List<m6.l_2> matching = new ArrayList<>();
        for (m6.l_2 document : documents.values()) {
            String[] segments = document.a.path.split("/");
            if (segments.length >= 2 && segments[segments.length - 2].equals(collectionGroup)
                    && m6.b_2.b(document).a(offset) > 0) {
                matching.add(document);
            }
        }
        matching.sort((left, right) -> m6.b_2.b(left).a(m6.b_2.b(right)));
        Map<Object, Object> result = new LinkedHashMap<>();
        for (int index = 0; index < matching.size() && index < limit; index++) {
            result.put(matching.get(index).a, matching.get(index));
        }
        return result;
    }

    public m6.l_2 e(m6.h key) {
        m6.l_2 document = documents.get(key);
        return document != null ? document : m6.l_2.g(key);
    }
}
