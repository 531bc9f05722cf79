// Stand-in for protobuf's Timestamp message.
package com.google.protobuf;

public class Timestamp {
    public long seconds;
    public int nanos;

    public static GeneratedMessageLite.Builder newBuilder() {
        return new GeneratedMessageLite.Builder(new Timestamp());
    }

    public static void setSeconds(Timestamp message, long seconds) {
        message.seconds = seconds;
    }

    public static void setNanos(Timestamp message, int nanos) {
        message.nanos = nanos;
    }
}
