// Stand-in for Firestore's Values constants (the vector type marker).
package com.google.firebase.firestore.model;

import protos.FieldValue;
import protos.FieldValueBuilder;

public class Values {
    public static final FieldValue VECTOR_TYPE;

    static {
        FieldValueBuilder builder = FieldValue.newBuilder();
        builder.setStringValue("__vector__");
        VECTOR_TYPE = (FieldValue) builder.b();
    }
}
