// Stand-in for a Firebase holder of Firebase Auth's InternalAuthProvider, kept in an AtomicReference.
package app.listeners2;

import java.util.concurrent.atomic.AtomicReference;

public class AuthProviderHolder {
    public final AtomicReference authProvider;

    public AuthProviderHolder(AtomicReference authProvider) {
        this.authProvider = authProvider;
    }
}
