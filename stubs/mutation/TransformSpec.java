// Stand-in for Firestore's FieldTransform (a field path and its transform operation).
package mutation;

import com.google.firebase.firestore.model.FieldPath;


public class TransformSpec {
    public final FieldPath path;
    public final Object operation;

    public TransformSpec(FieldPath path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}
