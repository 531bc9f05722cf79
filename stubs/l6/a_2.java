// Stand-in for Firebase Firestore's DocumentOverlayCache (kept in memory by key).
package l6;

import com.google.firebase.firestore.model.DocumentKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {
    public final Map<DocumentKey, n6.d_2> overlays = new HashMap<>();

    public Map<Object, Object> i(int sinceBatchId, int count, String collectionGroup) {
        TreeMap<Integer, List<n6.d_2>> batches = new TreeMap<>();
        for (n6.d_2 overlay : overlays.values()) {
            String[] segments = overlay.b.a.path.split("/");
            if (overlay.a > sinceBatchId && segments.length >= 2
                    && segments[segments.length - 2].equals(collectionGroup)) {
                batches.computeIfAbsent(overlay.a, id -> new ArrayList<>()).add(overlay);
            }
        }
        Map<Object, Object> result = new LinkedHashMap<>();
        for (List<n6.d_2> batch : batches.values()) {
            if (result.size() >= count) {
                break;
            }
            for (n6.d_2 overlay : batch) {
                result.put(overlay.b.a, overlay);
            }
        }
        return result;
    }
}
