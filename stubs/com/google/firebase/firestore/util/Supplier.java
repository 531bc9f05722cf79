// Stand-in for Firebase Firestore's util Supplier.
package com.google.firebase.firestore.util;

public interface Supplier {
    Object get();
}
