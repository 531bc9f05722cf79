// Stand-in for Firestore's Value proto and its Builder; kind numbers: 1 null, 2 boolean, 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map, 12 not set.
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import com.google.type.LatLng;

public class Value {
    /**
     * Starts at 12, not set, in this stub's own numbering; the generated proto numbers cases by
     * field number, with 0 for not set.
     */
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

    public static void setTimestampValue(Value message, Timestamp value) {
        message.kind = 5;
        message.value = value;
    }

    public static void setBytesValue(Value message, ByteString value) {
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

    public static class Builder extends GeneratedMessageLite.Builder {
        public Builder(Value message) {
            super(message);
        }

        /**
         * Setters here return nothing; protobuf builder setters return the builder for chaining.
         */
        public void setDoubleValue(double value) {
            copyOnWrite();
            ((Value) instance).kind = 4;
            ((Value) instance).value = value;
        }

        public void setStringValue(String value) {
            copyOnWrite();
            ((Value) instance).kind = 6;
            ((Value) instance).value = value;
        }

        public void setArrayBuilder(ArrayValue.Builder array) {
            copyOnWrite();
            ((Value) instance).kind = 10;
            ((Value) instance).value = array.build();
        }

        public void setMapValue(MapValue map) {
            copyOnWrite();
            ((Value) instance).kind = 11;
            ((Value) instance).value = map;
        }

        public void setMapBuilder(MapValue.Builder map) {
            setMapValue((MapValue) map.build());
        }
    }
}
