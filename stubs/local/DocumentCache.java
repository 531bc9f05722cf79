// Stand-in for Firebase Firestore's RemoteDocumentCache (kept in memory).
package local;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;
import model.MutableDoc;
import model.Version;
import model.WriteKey;

public class DocumentCache {
    public final HashMap<Object, MutableDoc> docs = new HashMap<>();

    public HashMap<Object, MutableDoc> getAll(Set<?> keys) {
        HashMap<Object, MutableDoc> found = new HashMap<>();
        for (Object key : keys) {
            MutableDoc doc = docs.get(key);
            found.put(key, doc != null ? doc : new MutableDoc((WriteKey) key));
        }
        return found;
    }

    public void add(MutableDoc doc, Version readTime) {
        // No zero read time check, which Firestore's cache asserts.
        doc.readTime = readTime;
        docs.put(doc.key, doc);
    }

    public void removeAll(Collection<?> keys) {
        for (Object key : keys) {
            docs.remove(key);
        }
    }
}
