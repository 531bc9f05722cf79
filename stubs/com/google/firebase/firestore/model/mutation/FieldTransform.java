// Stand-in for Firestore's FieldTransform (a field path and its transform operation).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.FieldPath;

public class FieldTransform {
    public final FieldPath path;
    public final Object operation;

    public FieldTransform(FieldPath path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}
