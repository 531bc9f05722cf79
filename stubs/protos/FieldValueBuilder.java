// Stand-in for Firestore's Value.Builder.
package protos;

import com.google.protobuf.c0_2;

public class FieldValueBuilder extends c0_2 {
    public FieldValueBuilder(FieldValue message) {
        super(message);
    }

    public void setDoubleValue(double value) {
        d();
        ((FieldValue) b).kind = 4;
        ((FieldValue) b).value = value;
    }

    public void setStringValue(String value) {
        d();
        ((FieldValue) b).kind = 6;
        ((FieldValue) b).value = value;
    }

    public void setArrayBuilder(ArrayValueBuilder array) {
        d();
        ((FieldValue) b).kind = 10;
        ((FieldValue) b).value = array.b();
    }

    public void setMapValue(MapValueProto map) {
        d();
        ((FieldValue) b).kind = 11;
        ((FieldValue) b).value = map;
    }

    public void setMapBuilder(MapValueBuilder map) {
        setMapValue((MapValueProto) map.b());
    }
}
