// Stand-in for Firebase Firestore's Blob.
package com.google.firebase.firestore;

import com.google.protobuf.l_2;

public class Blob {
    public l_2 bytes;
}
