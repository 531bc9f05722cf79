// Stand-in for Firestore's DeleteMutation.
package mutation;

import model.WriteKey;

public class DeleteMutation {
    public final WriteKey key;
    public final WritePrecondition precondition;

    public DeleteMutation(WriteKey key, WritePrecondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }
}
