// Stand-in for Firestore's View (its synced document keys).
package com.google.firebase.firestore.core;

import collections.SortedKeySet;
import model.WriteKey;

public class View {
    public SortedKeySet syncedDocuments = WriteKey.EMPTY_KEYS;
}
