// Stand-in for Firebase Firestore's QuerySnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.model.MutableDocument;
import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    public final j6.h0_2 snapshot;
    public final FirebaseFirestore firestore;
    public List cachedChanges;
    public int cachedChangesMetadataState;

    public QuerySnapshot(j6.h0_2 snapshot, FirebaseFirestore firestore) {
        this.snapshot = snapshot;
        this.firestore = firestore;
    }

    public ArrayList<DocumentSnapshot> getDocuments() {
        ArrayList<DocumentSnapshot> documents = new ArrayList<>();
        for (Object element : this.snapshot.b.sortedSet) {
            MutableDocument document = (MutableDocument) element;
            documents.add(new QueryDocumentSnapshot(this.firestore, document.key, document, this.snapshot.e, this.snapshot.f.map.containsKey(document.key)));
        }
        return documents;
    }
}
