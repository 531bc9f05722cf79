// Stand-in for Firestore's SyncEngine (its state, with LimboResolution: a limbo document's key and whether it was received).
package com.google.firebase.firestore.core;

import localstore.TargetSnapshot;
import model.WriteKey;

public class SyncEngine {
    public final TargetSnapshot state = new TargetSnapshot();

    public TargetSnapshot snapshot() {
        return state;
    }

    public static class LimboResolution {
        public boolean receivedDocument;
        public WriteKey key;
    }
}
