// Stand-in for Firebase Firestore's ReferenceDelegate (sequence numbers of limbo documents).
package com.google.firebase.firestore.local;

import java.util.HashMap;
import model.WriteKey;

public class ReferenceDelegate {
    public long sequence;
    public final HashMap<WriteKey, Long> limboSequences = new HashMap<>();

    public long currentSequence() {
        return sequence;
    }

    public void refresh(WriteKey key) {
        limboSequences.put(key, sequence);
    }
}
