// Stand-in for Firestore's ArrayValue proto and its Builder.
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import java.util.ArrayList;

public class ArrayValue {
    public final ArrayList<Value> values = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder(new ArrayValue());
    }

    /**
     * Appends without the null check that generated protobuf code makes.
     */
    public static void addValue(ArrayValue message, Value value) {
        message.values.add(value);
    }

    public static class Builder extends GeneratedMessageLite.Builder {
        public Builder(ArrayValue message) {
            super(message);
        }
    }
}
