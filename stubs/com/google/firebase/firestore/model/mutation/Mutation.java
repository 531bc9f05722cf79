// Stand-in for Firebase Firestore's Mutation (a is the document key).
package com.google.firebase.firestore.model.mutation;

import com.google.firebase.firestore.model.DocumentKey;

public class Mutation {
    public final DocumentKey a;

    public Mutation(DocumentKey a) {
        this.a = a;
    }
}
