// Stand-in for Firestore's PatchMutation (values under a field mask, with field transforms).
package mutation;

import com.google.firebase.firestore.model.mutation.FieldMask;
import com.google.firebase.firestore.model.mutation.Precondition;
import java.util.List;

import model.WriteBatchValues;
import model.WriteKey;

public class WriteOperation {
    public final WriteKey key;
    public final WriteBatchValues values;
    public final FieldMask mask;
    public final Precondition precondition;
    public final List transforms;

    public WriteOperation(WriteKey key, WriteBatchValues values, FieldMask mask, Precondition precondition, List transforms) {
        this.key = key;
        this.values = values;
        this.mask = mask;
        this.precondition = precondition;
        this.transforms = transforms;
    }
}
