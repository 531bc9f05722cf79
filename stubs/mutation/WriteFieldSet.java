// Stand-in for Firestore's FieldMask.
package mutation;

import java.util.Set;

public class WriteFieldSet {
    public final Set mask;

    public WriteFieldSet(Set mask) {
        this.mask = mask;
    }
}
