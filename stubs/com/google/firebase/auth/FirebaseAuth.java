// Stand-in for Firebase Auth's FirebaseAuth (accounts kept in memory, holds the signed-in user; one per Application).
package com.google.firebase.auth;

import account.AuthOutcome;
import account.AuthUserImpl;
import account.UserInfo;

import app.auth.AuthHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth implements y5.a_2 {
    public static FirebaseAuth instance;

    public final Map<String, String> passwords = new HashMap<>();
    public final Map<String, AuthUserImpl> users = new HashMap<>();
    public final List<AuthHolder> tokenListeners = new ArrayList<>();
    public user.AuthUser f;
    public Object app;
    public String idToken;
    public String i;
    public String l = "signInWithPassword";
    public String m = "signUpPassword";

    public static synchronized FirebaseAuth getInstance() {
        Object app = android.app.ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth();
            instance.app = app;
        }
        return instance;
    }

    public Task<AuthOutcome> createUserWithEmailAndPassword(String email, String password) {
        if (passwords.containsKey(email)) {
            return Tasks.forException(new Exception("Email already registered."));
        }
        UserInfo info = new UserInfo();
        info.uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        info.a = info.uid;
        AuthUserImpl user = new AuthUserImpl();
        user.b = info;
        user.userInfo = info;
        user.info = info;
        passwords.put(email, password);
        users.put(email, user);
        return Tasks.forResult(signIn(user));
    }

    public Task<AuthOutcome> signInWithEmailAndPassword(String email, String password) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new Exception("No such account."));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new Exception("Wrong password."));
        }
        return Tasks.forResult(signIn(users.get(email)));
    }

    public AuthOutcome signIn(AuthUserImpl user) {
        f = user;
        idToken = UUID.randomUUID().toString();
        notifyTokenListeners();
        AuthOutcome outcome = new AuthOutcome();
        outcome.user = user;
        return outcome;
    }

    public void signOut() {
        f = null;
        idToken = null;
        notifyTokenListeners();
    }

    public Task<String> b(boolean forceRefresh) {
        return Tasks.forResult(idToken);
    }

    public void a(AuthHolder listener) {
        tokenListeners.add(listener);
    }

    public void notifyTokenListeners() {
        for (AuthHolder listener : new ArrayList<>(tokenListeners)) {
            listener.controller.notifyUserChanged();
        }
    }
}
