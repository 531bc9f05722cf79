// Stand-in for Firebase Firestore's AsyncQueue.
package com.google.firebase.firestore.util;

public class AsyncQueue {
}
