// Stand-in for Firebase Firestore's core Query (here only its document order: by document key).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.MutableDocument;
import java.util.Comparator;

public class Query {
    public Comparator<Object> comparator() {
        return (first, second) -> ((MutableDocument) first).key.compareTo(((MutableDocument) second).key);
    }
}
