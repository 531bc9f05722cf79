// Stand-in for TODO.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
