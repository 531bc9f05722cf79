// Stand-in for Firestore's FirestoreClientProvider (the lock that builds the client on first use).
package app.wrapper;

import com.google.firebase.firestore.FirebaseFirestore;

import client.WriteClient;

public class WriteLock {
    public final FirebaseFirestore firestore;
    public Object client;

    public WriteLock(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public void ensureConfigured() {
        if (client == null) {
            client = new WriteClient(firestore);
        }
    }

    public void ensureClient() {
        ensureConfigured();
    }
}
