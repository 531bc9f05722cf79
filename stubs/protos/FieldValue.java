// Stand-in for Firestore's Value proto; kind numbers: 1 null, 2 boolean, 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map, 12 not set.
package protos;

import com.google.protobuf.a2_2;
import com.google.protobuf.l_2;
import geotypes.GeoPointProto;

public class FieldValue {
    public int kind = 12;
    public Object value;

    public static FieldValueBuilder newBuilder() {
        return new FieldValueBuilder(new FieldValue());
    }

    public int getKindNumber() {
        return kind;
    }

    public static void setNullValue(FieldValue message) {
        message.kind = 1;
        message.value = null;
    }

    public static void setBooleanValue(FieldValue message, boolean value) {
        message.kind = 2;
        message.value = value;
    }

    public static void setIntegerValue(FieldValue message, long value) {
        message.kind = 3;
        message.value = value;
    }

    public static void setTimestampValue(FieldValue message, a2_2 value) {
        message.kind = 5;
        message.value = value;
    }

    public static void setBytesValue(FieldValue message, l_2 value) {
        message.kind = 7;
        message.value = value;
    }

    public static void setReferenceValue(FieldValue message, String value) {
        message.kind = 8;
        message.value = value;
    }

    public static void setGeoPointValue(FieldValue message, GeoPointProto value) {
        message.kind = 9;
        message.value = value;
    }
}
