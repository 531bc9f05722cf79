// Stand-in for Firestore's ObjectValue.
package model;

import com.google.firebase.firestore.model.FieldPath;

import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import java.util.List;

public class WriteBatchValues {
    public Value value;

    public WriteBatchValues() {
        Value.Builder builder = Value.newBuilder();
        builder.setMapValue(MapValue.getDefaultInstance());
        this.value = (Value) builder.build();
    }

    public WriteBatchValues(Value value) {
        this.value = value;
    }

    public void set(Value fieldValue, FieldPath path) {
        // An empty path fails in segments.get here with IndexOutOfBoundsException, whereas
        // ObjectValue.set fails its own assertion first.
        value = withField(value, path.segments, 0, fieldValue);
    }

    public static Value withField(Value map, List<String> segments, int at, Value leaf) {
        MapValue copy = new MapValue();
        if (map != null && map.kind == 11) {
            copy.fields.putAll(((MapValue) map.value).fields);
        }
        String key = segments.get(at);
        copy.fields.put(key, at == segments.size() - 1 ? leaf : withField(copy.fields.get(key), segments, at + 1, leaf));
        Value.Builder builder = Value.newBuilder();
        builder.setMapValue(copy);
        return (Value) builder.build();
    }
}
