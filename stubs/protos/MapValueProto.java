// Stand-in for Firestore's MapValue proto.
package protos;

import java.util.LinkedHashMap;

public class MapValueProto {
    public static final MapValueProto DEFAULT_INSTANCE = new MapValueProto();
    public final LinkedHashMap<String, FieldValue> fields = new LinkedHashMap<>();

    public static MapValueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MapValueBuilder newBuilder() {
        return new MapValueBuilder(new MapValueProto());
    }
}
