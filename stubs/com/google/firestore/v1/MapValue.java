// Stand-in for Firestore's MapValue proto and its Builder.
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import java.util.LinkedHashMap;

public class MapValue {
    public static final MapValue DEFAULT_INSTANCE = new MapValue();
    public final LinkedHashMap<String, Value> fields = new LinkedHashMap<>();

    public static MapValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return new Builder(new MapValue());
    }

    public static class Builder extends GeneratedMessageLite.Builder {
        public Builder(MapValue message) {
            super(message);
        }

        /**
         * Takes value before key, and skips the null checks generated protobuf code makes.
         */
        public void putField(Value value, String key) {
            copyOnWrite();
            ((MapValue) instance).fields.put(key, value);
        }
    }
}
