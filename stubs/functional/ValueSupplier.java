// Stand-in for a supplier of one value (Firestore's Supplier, run by the persistence layer).
package functional;

public interface ValueSupplier {
    Object get();
}
