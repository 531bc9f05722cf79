// Stand-in for Firebase Firestore's LocalDocumentsResult (batch id a, documents b).
package com.google.firebase.firestore.local;

import com.google.firebase.database.collection.ImmutableSortedMap;
import java.util.Map;
import java.util.TreeMap;

public class LocalDocumentsResult {
    public final int a;
    public final ImmutableSortedMap b;

    public LocalDocumentsResult(int a, ImmutableSortedMap b) {
        this.a = a;
        this.b = b;
    }

    public static LocalDocumentsResult a(int batchId, Map<Object, Object> documents) {
        return new LocalDocumentsResult(batchId, new ImmutableSortedMap(new TreeMap<>(documents)));
    }
}
