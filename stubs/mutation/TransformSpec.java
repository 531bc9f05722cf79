// Stand-in for Firestore's FieldTransform (a field path and its transform operation).
package mutation;

import model.FieldKey;

public class TransformSpec {
    public final FieldKey path;
    public final Object operation;

    public TransformSpec(FieldKey path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}
