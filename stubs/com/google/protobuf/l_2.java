// Stand-in for protobuf's ByteString.
package com.google.protobuf;

public class l_2 {
    public static final k_2 b = new k_2(new byte[0]);

    public final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }
}
