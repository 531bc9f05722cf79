// Stand-in for Firebase Firestore's FirebaseFirestore (entry point; an in-memory server: documents by path and snapshot listeners, one per Application).
package com.google.firebase.firestore;

import android.app.ActivityThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.firestore.auth.CredentialsProvider;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.util.Function;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class FirebaseFirestore {
    public static FirebaseFirestore instance;

    public final TreeMap<String, MutableDocument> documents = new TreeMap<>();
    public final List<Runnable> listeners = new ArrayList<>();
    public Object app;
    public FirebaseFirestoreSettings settings;
    public com.google.firebase.firestore.model.DatabaseId databaseId = new com.google.firebase.firestore.model.DatabaseId("srienda2025", "(default)");
    public Function componentProviderFactory;
    public android.content.Context context;
    public String persistenceKey;
    public CredentialsProvider authProvider;
    public CredentialsProvider appCheckProvider;
    public final app.wrapper.WriteLock clientProvider = new app.wrapper.WriteLock(this);
    public final app.firestore.convert.TaggedAdapter userDataReader = new app.firestore.convert.TaggedAdapter(databaseId, 0);
    public Object metadataProvider;
    public boolean networkDisabled;

    public static synchronized FirebaseFirestore getInstance() {
        Object app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore();
            instance.app = app;
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public Task<Void> disableNetwork() {
        networkDisabled = true;
        return Tasks.forResult(null);
    }

    /**
     * Settings are always accepted here, while Firestore throws IllegalStateException once the
     * instance has started.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    // A listener's check runs at once and again after every write, until it is removed; it fires its listener
    // when its view changed.
    public ListenerRegistration listen(Runnable check) {
        synchronized (clientProvider) {
            listeners.add(check);
            check.run();
        }
        return () -> {
            synchronized (clientProvider) {
                listeners.remove(check);
            }
        };
    }

    public void changed() {
        for (Runnable check : new ArrayList<>(listeners)) {
            check.run();
        }
    }
}
