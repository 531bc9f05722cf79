// Stand-in for Firebase Firestore's TargetChange.
package com.google.firebase.firestore.remote;

import collections.KeySet;
import com.google.protobuf.ByteString;

/**
 * Lacks Firestore's current flag.
 */
public class TargetChange {
    public ByteString resumeToken = ByteString.EMPTY;
    public KeySet addedKeys = new KeySet();
    public KeySet modifiedKeys = new KeySet();
    public KeySet removedKeys = new KeySet();
}
