// Stand-in for Firestore's ServerTimestampOperation.
package com.google.firebase.firestore.model.mutation;

public class ServerTimestampOperation {
    public static final ServerTimestampOperation INSTANCE = new ServerTimestampOperation();
}
