// Stand-in for Firebase Firestore's ObjectValue (a document's fields, read by field path).
package com.google.firebase.firestore.model;

import c7.j1_2;

import java.util.Map;

public class ObjectValue {
    public final Map<String, j1_2> fields;

    public ObjectValue(Map<String, j1_2> fields) {
        this.fields = fields;
    }

    public j1_2 get(FieldPath path) {
        j1_2 value = null;
        Map<?, ?> level = this.fields;
        for (String segment : path.segments) {
            if (level == null) {
                return null;
            }
            value = (j1_2) level.get(segment);
            if (value == null) {
                return null;
            }
            level = value.a instanceof Map ? (Map<?, ?>) value.a : null;
        }
        return value;
    }
}
