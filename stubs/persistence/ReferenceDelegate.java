// Stand-in for Firebase Firestore's ReferenceDelegate (sequence numbers of limbo documents).
package persistence;

import java.util.HashMap;

import model.DocKey;

public class ReferenceDelegate {
    public long sequence;
    public final HashMap<DocKey, Long> limboSequences = new HashMap<>();

    public long currentSequence() {
        return sequence;
    }

    public void refresh(DocKey key) {
        limboSequences.put(key, sequence);
    }
}
