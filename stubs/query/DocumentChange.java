// Stand-in for Firestore's DocumentViewChange.
package query;

import com.google.firebase.firestore.core.DocumentViewChange;

import model.MutableDoc;

public class DocumentChange {
    public final DocumentViewChange.Type type;
    public final MutableDoc document;

    public DocumentChange(DocumentViewChange.Type type, MutableDoc document) {
        this.type = type;
        this.document = document;
    }
}
