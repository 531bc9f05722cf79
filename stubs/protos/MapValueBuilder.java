// Stand-in for Firestore's MapValue.Builder.
package protos;

import com.google.protobuf.c0_2;

public class MapValueBuilder extends c0_2 {
    public MapValueBuilder(MapValueProto message) {
        super(message);
    }

    public void putField(FieldValue value, String key) {
        d();
        ((MapValueProto) b).fields.put(key, value);
    }
}
