// Stand-in for Firebase Firestore's CollectionReference.
package datastore;

import app.listeners.CallbackDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;

import model.CollectionPath;
import model.WriteKey;

public class CollectionRef extends QueryRef {
    public static final SecureRandom RANDOM = new SecureRandom();

    public CollectionRef(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public Task e(Map<String, Object> data) {
        h6.h ref = document();
        return ref.set(data).continueWith(taskutil.TaskExecutors.DIRECT, new CallbackDispatcher(ref, 0));
    }

    public Task add(Map<String, Object> data) {
        return e(data);
    }

    public h6.h g(String id) {
        return document(id);
    }

    public h6.h document() {
        StringBuilder id = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 20; i++) {
            id.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return document(id.toString());
    }

    public h6.h document(String id) {
        java.util.Objects.requireNonNull(id, "id is null");
        WriteKey key = new WriteKey();
        key.path = new CollectionPath(Arrays.asList((path + "/" + id).split("/")));
        return new h6.h(firestore, key);
    }
}
