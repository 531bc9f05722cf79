// Stand-in for Firebase Firestore's MutableDocument (a key and its field values).
package com.google.firebase.firestore.model;

public class MutableDocument {
    public final DocumentKey key;
    public final ObjectValue value;
    /**
     * Starts null; Firestore's documents start at SnapshotVersion.NONE.
     */
    public SnapshotVersion readTime;

    public MutableDocument(DocumentKey key, ObjectValue value) {
        this.key = key;
        this.value = value;
    }

    public static MutableDocument newInvalidDocument(DocumentKey key) {
        return new MutableDocument(key, new ObjectValue(new java.util.HashMap<>()));
    }
}
