// Stand-in for Firebase Firestore's FieldValue sentinels (delete, serverTimestamp).
package com.google.firebase.firestore;

public abstract class FieldValue {
    public static final ServerTimestampFieldValue SERVER_TIMESTAMP_INSTANCE = new ServerTimestampFieldValue();

    public abstract String getMethodName();

    // The FieldValue.delete() sentinel.
    public static class DeleteFieldValue extends FieldValue {
        @Override
        public String getMethodName() {
            return "FieldValue.delete";
        }
    }

    // The FieldValue.serverTimestamp() sentinel.
    public static class ServerTimestampFieldValue extends FieldValue {
        @Override
        public String getMethodName() {
            return "FieldValue.serverTimestamp";
        }
    }
}
