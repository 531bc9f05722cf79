/*
 * Supplies Firestore with the signed-in user and with access tokens from a Firebase auth provider
 * that becomes available later through the OptionalProvider. Token requests and user lookups read
 * the shared auth, forceRefresh and version fields under the controller's lock. notifyUserChanged
 * bumps version and pushes the current user to the registered listener.
 */
package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.components.OptionalProvider;

import com.google.firebase.firestore.auth.CredentialsProvider;
import com.google.firebase.firestore.util.Executors;
import com.google.firebase.firestore.util.Listener;

import app.listeners.CallbackDispatcher;

import app.tokens.TokenContinuation;

public final class AuthController extends CredentialsProvider {
    public final AuthHolder holder = new AuthHolder(this);

    public InternalAuthProvider auth;

    /**
     * Consumed by the next getToken: it is passed to getAccessToken and then cleared, so only one
     * request forces a refresh.
     */
    public boolean forceRefresh;

    public int version;

    public Listener listener;

    public AuthController(OptionalProvider init) {
        init.whenAvailable(new CallbackDispatcher(this, 12));
    }

    /**
     * Fails with FirebaseApiNotAvailableException while auth is null. Otherwise it hands the token
     * task to TokenContinuation on the direct executor, together with the version read at request
     * time.
     */
    public final synchronized Task getToken() {
        InternalAuthProvider auth = this.auth;
        if (auth == null) {
            return Tasks.forException(new FirebaseApiNotAvailableException("auth is not available"));
        }
        Task task = ((FirebaseAuth) auth).getAccessToken(forceRefresh);
        this.forceRefresh = false;
        int version = this.version;
        return task.continueWithTask(Executors.DIRECT_EXECUTOR, new TokenContinuation(this, version));
    }

    public final synchronized AuthUser currentUser() {
        String uid = null;
        InternalAuthProvider auth = this.auth;
        if (auth != null) {
            FirebaseUser firebaseUser = ((FirebaseAuth) auth).getCurrentUser();
            if (firebaseUser != null) {
                uid = firebaseUser.getUid();
            }
        }
        // A missing provider and a missing signed-in user both give EMPTY.
        return uid != null ? new AuthUser(uid) : AuthUser.EMPTY;
    }

    public final synchronized void notifyUserChanged() {
        version++;
        Listener userListener = listener;
        if (userListener != null) {
            userListener.onValue(currentUser());
        }
    }
}
