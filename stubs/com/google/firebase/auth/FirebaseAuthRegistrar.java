// Stand-in for Firebase Auth's FirebaseAuthRegistrar (the component that makes FirebaseAuth).
package com.google.firebase.auth;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseAuthRegistrar {
    public static Object _lambda$getComponents$0(Qualified backgroundExecutor, Qualified blockingExecutor,
            Qualified lightweightExecutor, Qualified scheduledExecutor, Qualified uiExecutor, ComponentContainer container) {
        // Ignores every argument and returns the shared instance.
        return FirebaseAuth.getInstance();
    }
}
