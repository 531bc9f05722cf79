// Stand-in for protobuf-lite's GeneratedMessageLite (its Builder; instance is the message being built).
package com.google.protobuf;

public class GeneratedMessageLite {
    public static class Builder {
        public Object instance;

        public Builder(Object message) {
            this.instance = message;
        }

        public void copyOnWrite() {
            // copyOnWrite: each builder owns a fresh message, so there is nothing to copy.
        }

        /**
         * Later setter calls change the message already returned.
         */
        public Object build() {
            return instance;
        }
    }
}
