// Stand-in for Firebase Firestore's ComponentProvider.
package com.google.firebase.firestore.core;

public class ComponentProvider {
}
