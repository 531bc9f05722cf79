// Stand-in for Firebase Firestore's IndexBackfiller (index manager supplier c, documents view supplier d, budget e).
package l6;

public class d_2 {
    public final LocalStoreSupplier c;
    public final LocalStoreSupplier d;
    public final int e;

    public d_2(LocalStoreSupplier c, LocalStoreSupplier d, int e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
