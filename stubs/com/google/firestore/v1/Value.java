// Stand-in for Firestore's Value proto and its Builder; kind numbers: 1 null, 2 boolean, 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map, 12 not set.
package com.google.firestore.v1;

import com.google.protobuf.a2_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.l_2;
import com.google.type.LatLng;

public class Value {
    public int kind = 12;
    public Object value;

    public static Builder newBuilder() {
        return new Builder(new Value());
    }

    public int getKindNumber() {
        return kind;
    }

    public static void setNullValue(Value message) {
        message.kind = 1;
        message.value = null;
    }

    public static void setBooleanValue(Value message, boolean value) {
        message.kind = 2;
        message.value = value;
    }

    public static void setIntegerValue(Value message, long value) {
        message.kind = 3;
        message.value = value;
    }

    public static void setTimestampValue(Value message, a2_2 value) {
        message.kind = 5;
        message.value = value;
    }

    public static void setBytesValue(Value message, l_2 value) {
        message.kind = 7;
        message.value = value;
    }

    public static void setReferenceValue(Value message, String value) {
        message.kind = 8;
        message.value = value;
    }

    public static void setGeoPointValue(Value message, LatLng value) {
        message.kind = 9;
        message.value = value;
    }

    public static class Builder extends c0_2 {
        public Builder(Value message) {
            super(message);
        }

        public void setDoubleValue(double value) {
            d();
            ((Value) b).kind = 4;
            ((Value) b).value = value;
        }

        public void setStringValue(String value) {
            d();
            ((Value) b).kind = 6;
            ((Value) b).value = value;
        }

        public void setArrayBuilder(ArrayValue.Builder array) {
            d();
            ((Value) b).kind = 10;
            ((Value) b).value = array.b();
        }

        public void setMapValue(MapValue map) {
            d();
            ((Value) b).kind = 11;
            ((Value) b).value = map;
        }

        public void setMapBuilder(MapValue.Builder map) {
            setMapValue((MapValue) map.b());
        }
    }
}
