// Stand-in for Firebase Auth's FirebaseAuth (accounts kept in memory, holds the signed-in user; one per Application).
package com.google.firebase.auth;

import app.auth.AuthHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.InternalAuthProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth implements InternalAuthProvider {
    public static FirebaseAuth instance;

    public final Map<String, String> passwords = new HashMap<>();
    public final Map<String, FirebaseUser> users = new HashMap<>();
    public final List<AuthHolder> tokenListeners = new ArrayList<>();
    private FirebaseUser currentUser;
    public Object app;
    public String idToken;

    /**
     * Makes a fresh instance with no accounts whenever the current Application changes, whereas
     * Firebase Auth keeps one instance per FirebaseApp.
     */
    public static synchronized FirebaseAuth getInstance() {
        Object app = android.app.ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth();
            instance.app = app;
        }
        return instance;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            // Fails with a plain Exception, where Firebase Auth fails with
            // FirebaseAuthUserCollisionException.
            return Tasks.forException(new Exception("Email already registered."));
        }
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        passwords.put(email, password);
        users.put(email, user);
        return Tasks.forResult(signIn(user));
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new Exception("No such account."));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new Exception("Wrong password."));
        }
        return Tasks.forResult(signIn(users.get(email)));
    }

    public AuthResult signIn(FirebaseUser user) {
        currentUser = user;
        // The token is a random UUID, not a signed token as Firebase Auth issues.
        idToken = UUID.randomUUID().toString();
        notifyTokenListeners();
        return () -> user;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
        idToken = null;
        notifyTokenListeners();
    }

    public Task<String> getAccessToken(boolean forceRefresh) {
        return Tasks.forResult(idToken);
    }

    public void addIdTokenListener(AuthHolder listener) {
        tokenListeners.add(listener);
    }

    public void notifyTokenListeners() {
        for (AuthHolder listener : new ArrayList<>(tokenListeners)) {
            listener.controller.notifyUserChanged();
        }
    }
}
