// Stand-in for Firestore's util Listener (here of the signed-in app.auth.AuthUser).
package com.google.firebase.firestore.util;

public interface Listener {
    void onValue(Object value);
}
