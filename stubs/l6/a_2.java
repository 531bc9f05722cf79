// Stand-in for Firebase Firestore's DocumentOverlayCache (kept in memory by key).
package l6;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.mutation.Overlay;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class a_2 {
    public final Map<DocumentKey, Overlay> overlays = new HashMap<>();

    public Map<Object, Object> i(int sinceBatchId, int count, String collectionGroup) {
        TreeMap<Integer, List<Overlay>> batches = new TreeMap<>();
        for (Overlay overlay : overlays.values()) {
            String[] segments = overlay.b.a.path.split("/");
            if (overlay.a > sinceBatchId && segments.length >= 2
                    && segments[segments.length - 2].equals(collectionGroup)) {
                batches.computeIfAbsent(overlay.a, id -> new ArrayList<>()).add(overlay);
            }
        }
        Map<Object, Object> result = new LinkedHashMap<>();
        for (List<Overlay> batch : batches.values()) {
            if (result.size() >= count) {
                break;
            }
            for (Overlay overlay : batch) {
                result.put(overlay.b.a, overlay);
            }
        }
        return result;
    }
}
