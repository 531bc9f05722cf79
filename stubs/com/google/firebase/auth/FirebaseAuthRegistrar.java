// Stand-in for Firebase Auth's FirebaseAuthRegistrar (the component that makes FirebaseAuth).
package com.google.firebase.auth;

public class FirebaseAuthRegistrar {
    public static Object _lambda$getComponents$0(z5.p_2 backgroundExecutor, z5.p_2 blockingExecutor,
            z5.p_2 lightweightExecutor, z5.p_2 scheduledExecutor, z5.p_2 uiExecutor, m.s_2 container) {
        return FirebaseAuth.getInstance();
    }
}
