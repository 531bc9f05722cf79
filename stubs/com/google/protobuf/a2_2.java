// Stand-in for protobuf's Timestamp message.
package com.google.protobuf;

public class a2_2 {
    public long seconds;
    public int nanos;

    public static c0_2 y() {
        return new c0_2(new a2_2());
    }

    public static void t(a2_2 message, long seconds) {
        message.seconds = seconds;
    }

    public static void u(a2_2 message, int nanos) {
        message.nanos = nanos;
    }
}
