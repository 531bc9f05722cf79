// Stand-in for Firestore IndexBackfiller's suppliers of the current user's LocalStore parts (b is the LocalStore).
package l6;

public class LocalStoreSupplier {
    public final local.LocalDocumentStore b;

    public LocalStoreSupplier(local.LocalDocumentStore b) {
        this.b = b;
    }
}
