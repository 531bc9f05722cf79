// Stand-in for Firebase Firestore's Overlay (largest batch id a, mutation b).
package com.google.firebase.firestore.model.mutation;


public class Overlay {
    public final int a;
    public final Mutation b;

    public Overlay(int a, Mutation b) {
        this.a = a;
        this.b = b;
    }
}
