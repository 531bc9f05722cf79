// Stand-in for Firestore's DeleteMutation.
package com.google.firebase.firestore.model.mutation;

import model.WriteKey;

public class DeleteMutation {
    public final WriteKey key;
    public final Precondition precondition;

    public DeleteMutation(WriteKey key, Precondition precondition) {
        this.key = key;
        this.precondition = precondition;
    }
}
