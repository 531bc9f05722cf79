// Stand-in for Firestore's DocumentViewChange.
package query;

import model.MutableDoc;

public class DocumentChange {
    public final ChangeType type;
    public final MutableDoc document;

    public DocumentChange(ChangeType type, MutableDoc document) {
        this.type = type;
        this.document = document;
    }
}
