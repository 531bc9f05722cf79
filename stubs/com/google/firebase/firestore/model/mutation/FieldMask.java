// Stand-in for Firestore's FieldMask.
package com.google.firebase.firestore.model.mutation;

import java.util.Set;

public class FieldMask {
    public final Set mask;

    public FieldMask(Set mask) {
        this.mask = mask;
    }
}
