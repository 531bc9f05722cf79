// Stand-in for Firebase Firestore's TargetChange.
package com.google.firebase.firestore.remote;

import collections.KeySet;
import com.google.protobuf.l_2;

public class TargetChange {
    public l_2 resumeToken = l_2.b;
    public KeySet addedKeys = new KeySet();
    public KeySet modifiedKeys = new KeySet();
    public KeySet removedKeys = new KeySet();
}
