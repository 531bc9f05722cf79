// Stand-in for Firebase Firestore's DocumentSnapshot (key is its document key as the write path takes it).
package com.google.firebase.firestore;

import c7.j1_2;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import model.WriteKey;

public class DocumentSnapshot {
    public FirebaseFirestore firestore;
    public WriteKey key;
    public final DocumentKey documentKey;
    public final MutableDocument doc;

    public DocumentSnapshot(FirebaseFirestore firestore, DocumentKey documentKey, MutableDocument doc) {
        this.documentKey = documentKey;
        this.doc = doc;
        this.firestore = firestore;
        this.key = new model.WriteKey();
        this.key.path = new com.google.firebase.firestore.model.ResourcePath(java.util.Arrays.asList(documentKey.path.split("/")));
    }

    public static Object castTypedValue(Object value, String field, Class type) {
        if (value == null) {
            return null;
        }
        if (!type.isInstance(value)) {
            throw new RuntimeException(field + " holds no " + type.getSimpleName());
        }
        return value;
    }

    public boolean exists() {
        return this.doc != null;
    }

    public boolean contains(String field) {
        return this.doc != null && this.doc.value.get(FieldPath.fromDotSeparatedPath(field).internalPath) != null;
    }

    public String getId() {
        return this.documentKey.getDocumentId();
    }

    public String getString(String field) {
        Object value = null;
        if (this.doc != null) {
            j1_2 raw = this.doc.value.get(FieldPath.fromDotSeparatedPath(field).internalPath);
            if (raw != null) {
                value = new UserDataWriter(this.firestore).convertValue(raw);
            }
        }
        return (String) castTypedValue(value, field, String.class);
    }
}
