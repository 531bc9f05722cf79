// Stand-in for Firestore's in-memory collection parent index.
package index;

import com.google.firebase.firestore.model.ResourcePath;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ParentIndex {
    public final int kind;
    public final Map entries = new HashMap();

    public ParentIndex(int kind) {
        this.kind = kind;
    }

    public boolean add(ResourcePath path) {
        if (path.length() % 2 != 1) {
            // Lacks the INTERNAL ASSERTION FAILED prefix Firestore's hardAssert adds.
            throw new AssertionError("Expected a collection path.");
        }
        String collectionId = path.getLastSegment();
        HashSet parents = (HashSet) entries.get(collectionId);
        if (parents == null) {
            parents = new HashSet();
            entries.put(collectionId, parents);
        }
        return parents.add(path.popLast());
    }
}
