// Stand-in for Firebase Firestore's QueryDocumentSnapshot.
package com.google.firebase.firestore;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    public QueryDocumentSnapshot(FirebaseFirestore firestore, m6.h documentKey, m6.l_2 doc, boolean fromCache, boolean hasPendingWrites) {
        super(firestore, documentKey, doc);
    }
}
