// Stand-in for Firestore's QueryView.
package com.google.firebase.firestore.core;

public class QueryView {
    public View view = new View();
}
