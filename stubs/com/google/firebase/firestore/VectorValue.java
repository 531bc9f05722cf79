// Stand-in for Firebase Firestore's VectorValue.
package com.google.firebase.firestore;

public class VectorValue {
    public double[] values;
}
