// Stand-in for Firebase Firestore's QueryDocumentSnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    /**
     * fromCache and hasPendingWrites are ignored here, while Firestore keeps them in the
     * snapshot's metadata.
     */
    public QueryDocumentSnapshot(FirebaseFirestore firestore, DocumentKey documentKey, MutableDocument doc, boolean fromCache, boolean hasPendingWrites) {
        super(firestore, documentKey, doc);
    }
}
