// Stand-in for protobuf's ByteString (with its LiteralByteString, the type of EMPTY).
package com.google.protobuf;

public class ByteString {
    public static final LiteralByteString EMPTY = new LiteralByteString(new byte[0]);

    public final byte[] bytes;

    /**
     * Keeps the caller's array; protobuf's ByteString is immutable.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public static class LiteralByteString extends ByteString {
        public LiteralByteString(byte[] bytes) {
            super(bytes);
        }
    }
}
