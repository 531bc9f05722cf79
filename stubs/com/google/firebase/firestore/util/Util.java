// Stand-in for Firebase Firestore's Util (its random source and voidErrorTransformer: a write task's result as Void, failures passed on).
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;

import java.security.SecureRandom;

public class Util {
    public static final SecureRandom rand = new SecureRandom();

    public static final Continuation<Object, Void> VOID_ERROR_TRANSFORMER = task -> {
        if (!task.isSuccessful()) {
            throw task.getException();
        }
        return null;
    };
}
