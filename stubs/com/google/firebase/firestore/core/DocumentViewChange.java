// Stand-in for Firebase Firestore's DocumentViewChange (a change type and its document).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.MutableDocument;

public class DocumentViewChange {
    public enum Type {
        REMOVED,
        ADDED,
        MODIFIED,
        METADATA
    }

    public final Type type;
    public final MutableDocument document;

    public DocumentViewChange(Type type, MutableDocument document) {
        this.type = type;
        this.document = document;
    }
}
