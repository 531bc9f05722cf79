// Stand-in for Firestore's ArrayValue.Builder.
package protos;

import com.google.protobuf.c0_2;

public class ArrayValueBuilder extends c0_2 {
    public ArrayValueBuilder(ArrayValueProto message) {
        super(message);
    }
}
