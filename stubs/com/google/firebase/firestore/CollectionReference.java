// Stand-in for Firebase Firestore's CollectionReference.
package com.google.firebase.firestore;

import app.listeners.CallbackDispatcher;

import com.google.android.gms.tasks.Task;

import com.google.firebase.firestore.util.Executors;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import model.WriteKey;

public class CollectionReference extends Query {
    public static final SecureRandom RANDOM = new SecureRandom();

    public CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public Task add(Map<String, Object> data) {
        DocumentReference ref = document();
        return ref.set(data).continueWith(Executors.DIRECT_EXECUTOR, new CallbackDispatcher(ref, 0));
    }

    public DocumentReference document() {
        StringBuilder id = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 20; i++) {
            id.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return document(id.toString());
    }

    public DocumentReference document(String id) {
        // The id is not checked to leave a document path, unlike Firestore, which throws
        // IllegalArgumentException when the split path has an odd number of segments.
        java.util.Objects.requireNonNull(id, "id is null");
        WriteKey key = new WriteKey();
        key.path = new com.google.firebase.firestore.model.ResourcePath(Arrays.asList((path + "/" + id).split("/")));
        return new DocumentReference(firestore, key);
    }
}
