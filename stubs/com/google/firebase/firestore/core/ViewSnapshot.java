// Stand-in for Firebase Firestore's ViewSnapshot.
package com.google.firebase.firestore.core;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.DocumentSet;
import java.util.ArrayList;

public class ViewSnapshot {
    public final Query query;
    public final DocumentSet documents;
    public final DocumentSet oldDocuments;
    public final ArrayList changes;
    public final boolean isFromCache;
    public final ImmutableSortedSet mutatedKeys;
    public final boolean excludesMetadataChanges;

    public ViewSnapshot(Query query, DocumentSet documents, DocumentSet oldDocuments, ArrayList changes, boolean isFromCache, ImmutableSortedSet mutatedKeys, boolean excludesMetadataChanges) {
        this.query = query;
        this.documents = documents;
        this.oldDocuments = oldDocuments;
        this.changes = changes;
        this.isFromCache = isFromCache;
        this.mutatedKeys = mutatedKeys;
        this.excludesMetadataChanges = excludesMetadataChanges;
    }
}
