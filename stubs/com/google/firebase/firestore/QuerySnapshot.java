// Stand-in for Firebase Firestore's QuerySnapshot.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.ViewSnapshot;
import com.google.firebase.firestore.model.MutableDocument;
import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    public final ViewSnapshot snapshot;
    public final FirebaseFirestore firestore;
    public List cachedChanges;
    public int cachedChangesMetadataState;

    public QuerySnapshot(ViewSnapshot snapshot, FirebaseFirestore firestore) {
        this.snapshot = snapshot;
        this.firestore = firestore;
    }

    public ArrayList<DocumentSnapshot> getDocuments() {
        ArrayList<DocumentSnapshot> documents = new ArrayList<>();
        for (Object element : this.snapshot.documents.sortedSet) {
            MutableDocument document = (MutableDocument) element;
            documents.add(new QueryDocumentSnapshot(this.firestore, document.key, document, this.snapshot.isFromCache, this.snapshot.mutatedKeys.map.containsKey(document.key)));
        }
        return documents;
    }
}
