// Stand-in for Firestore's Blob.
package userdata;

import com.google.protobuf.l_2;

public class BinaryBlob {
    public l_2 bytes;
}
