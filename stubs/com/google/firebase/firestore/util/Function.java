// Stand-in for Firebase Firestore's util Function.
package com.google.firebase.firestore.util;

public interface Function {
    Object apply(Object value);
}
