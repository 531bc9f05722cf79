// Stand-in for Firestore's Values constants (the vector type marker).
package com.google.firebase.firestore.model;

import com.google.firestore.v1.Value;

public class Values {
    public static final Value VECTOR_TYPE;

    static {
        Value.Builder builder = Value.newBuilder();
        builder.setStringValue("__vector__");
        VECTOR_TYPE = (Value) builder.build();
    }
}
