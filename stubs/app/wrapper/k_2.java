// Stand-in for Firebase Firestore's LocalDocumentsView (remote documents b, overlays d).
package app.wrapper;

import com.google.firebase.firestore.model.mutation.Overlay;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class k_2 {
    public final l6.w_2 b;
    public final l6.a_2 d;

    public k_2(l6.w_2 b, l6.a_2 d) {
        this.b = b;
        this.d = d;
    }

    public Map<Object, Object> F(Map<Object, Object> documents, Map<Object, Object> overlays,
            Set<Object> existenceStateChanged) {
        // Copies the documents unchanged and ignores the overlays, where Firestore applies each
        // overlay's mutation to its document.
        return new HashMap<>(documents);
    }

    public void g0(Map<Object, Object> overlays, Set<Object> keys) {
        for (Object key : keys) {
            if (!overlays.containsKey(key)) {
                Overlay overlay = d.overlays.get(key);
                if (overlay != null) {
                    overlays.put(key, overlay);
                }
            }
        }
    }
}
