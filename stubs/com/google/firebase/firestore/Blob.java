// Stand-in for Firebase Firestore's Blob.
package com.google.firebase.firestore;

import com.google.protobuf.ByteString;

public class Blob {
    public ByteString bytes;
}
