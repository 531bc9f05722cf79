// Stand-in for Firebase Firestore's IndexBackfiller (index manager supplier c, documents view supplier d, budget e).
package com.google.firebase.firestore.local;

import l6.LocalStoreSupplier;

public class IndexBackfiller {
    public final LocalStoreSupplier c;
    public final LocalStoreSupplier d;
    public final int e;

    public IndexBackfiller(LocalStoreSupplier c, LocalStoreSupplier d, int e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
