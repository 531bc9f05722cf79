// Stand-in for Firestore's ObjectValue.
package model;

import com.google.firebase.firestore.model.FieldPath;
import protos.FieldValue;
import protos.FieldValueBuilder;
import protos.MapValueProto;

import java.util.List;

public class WriteBatchValues {
    public FieldValue value;

    public WriteBatchValues() {
        FieldValueBuilder builder = FieldValue.newBuilder();
        builder.setMapValue(MapValueProto.getDefaultInstance());
        this.value = (FieldValue) builder.b();
    }

    public WriteBatchValues(FieldValue value) {
        this.value = value;
    }

    public void set(FieldValue fieldValue, FieldPath path) {
        value = withField(value, path.segments, 0, fieldValue);
    }

    public static FieldValue withField(FieldValue map, List<String> segments, int at, FieldValue leaf) {
        MapValueProto copy = new MapValueProto();
        if (map != null && map.kind == 11) {
            copy.fields.putAll(((MapValueProto) map.value).fields);
        }
        String key = segments.get(at);
        copy.fields.put(key, at == segments.size() - 1 ? leaf : withField(copy.fields.get(key), segments, at + 1, leaf));
        FieldValueBuilder builder = FieldValue.newBuilder();
        builder.setMapValue(copy);
        return (FieldValue) builder.b();
    }
}
