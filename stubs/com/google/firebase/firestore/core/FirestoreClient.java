// Stand-in for Firebase Firestore's FirestoreClient.
package com.google.firebase.firestore.core;

import android.content.Context;
import com.google.firebase.firestore.auth.CredentialsProvider;
import com.google.firebase.firestore.util.AsyncQueue;

public class FirestoreClient {
    public final Context context;
    public final DatabaseInfo databaseInfo;
    public final CredentialsProvider authProvider;
    public final CredentialsProvider appCheckProvider;
    public final AsyncQueue asyncQueue;
    public final Object metadataProvider;
    public final ComponentProvider componentProvider;

    /**
     * Only the arguments are stored here, while Firestore's constructor also queues the client's
     * start-up on the async queue.
     */
    public FirestoreClient(Context context, DatabaseInfo databaseInfo, CredentialsProvider authProvider, CredentialsProvider appCheckProvider,
            AsyncQueue asyncQueue, Object metadataProvider, ComponentProvider componentProvider) {
        this.context = context;
        this.databaseInfo = databaseInfo;
        this.authProvider = authProvider;
        this.appCheckProvider = appCheckProvider;
        this.asyncQueue = asyncQueue;
        this.metadataProvider = metadataProvider;
        this.componentProvider = componentProvider;
    }
}
