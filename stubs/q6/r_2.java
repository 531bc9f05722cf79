// Stand-in for Firebase Firestore's util Supplier.
package q6;

public interface r_2 {
    Object get();
}
