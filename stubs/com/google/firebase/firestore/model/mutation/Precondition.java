// Stand-in for Firestore's Precondition (update time and/or exists; NONE has neither).
package com.google.firebase.firestore.model.mutation;

public class Precondition {
    public static final Precondition NONE = new Precondition(null, null);

    public final Object updateTime;
    public final Boolean exists;

    public Precondition(Object updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
