// Stand-in for Firebase Firestore's Persistence.
package com.google.firebase.firestore.local;

public class Persistence {
    public final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

    public ReferenceDelegate references() {
        return referenceDelegate;
    }
}
