// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (b: the message being built).
package com.google.protobuf;

public class c0_2 {
    public Object b;

    public c0_2(Object message) {
        this.b = message;
    }

    public void d() {
        // copyOnWrite: each builder owns a fresh message, so there is nothing to copy.
    }

    public Object b() {
        return b;
    }
}
