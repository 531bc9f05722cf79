// Stand-in for Firebase Firestore's Persistence.
package persistence;

public class StorageEngine {
    public final ReferenceDelegate referenceDelegate = new ReferenceDelegate();

    public ReferenceDelegate references() {
        return referenceDelegate;
    }
}
