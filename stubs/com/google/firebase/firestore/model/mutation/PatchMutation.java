// Stand-in for Firebase Firestore's PatchMutation.
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public class PatchMutation extends Mutation {
    public PatchMutation(DocumentKey a) {
        super(a);
    }
}
