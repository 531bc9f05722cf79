// Stand-in for Firestore's ArrayValue proto.
package protos;

import java.util.ArrayList;

public class ArrayValueProto {
    public final ArrayList<FieldValue> values = new ArrayList<>();

    public static ArrayValueBuilder newBuilder() {
        return new ArrayValueBuilder(new ArrayValueProto());
    }

    public static void addValue(ArrayValueProto message, FieldValue value) {
        message.values.add(value);
    }
}
