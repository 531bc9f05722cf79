// Stand-in for Firebase Firestore's DocumentChange (type 1 added, 2 modified, 3 removed).
package com.google.firebase.firestore;

public class DocumentChange {
    public final int type;
    public final QueryDocumentSnapshot document;
    public final int oldIndex;
    public final int newIndex;

    public DocumentChange(QueryDocumentSnapshot document, int type, int oldIndex, int newIndex) {
        this.type = type;
        this.document = document;
        this.oldIndex = oldIndex;
        this.newIndex = newIndex;
    }
}
