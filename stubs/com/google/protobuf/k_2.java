// Stand-in for protobuf's ByteString literal form (the type of ByteString.EMPTY).
package com.google.protobuf;

public class k_2 extends l_2 {
    public k_2(byte[] bytes) {
        super(bytes);
    }
}
