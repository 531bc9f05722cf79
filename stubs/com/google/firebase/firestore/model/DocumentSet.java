// Stand-in for Firebase Firestore's DocumentSet (documents by key and in query order).
package com.google.firebase.firestore.model;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;

public class DocumentSet {
    public final ImmutableSortedMap keyIndex;
    public final ImmutableSortedSet sortedSet;

    public DocumentSet(ImmutableSortedMap keyIndex, ImmutableSortedSet sortedSet) {
        this.keyIndex = keyIndex;
        this.sortedSet = sortedSet;
    }

    public DocumentSet remove(DocumentKey key) {
        Object document = this.keyIndex.get(key);
        if (document == null) {
            return this;
        }
        return new DocumentSet(this.keyIndex.remove(key), this.sortedSet.remove(document));
    }
}
