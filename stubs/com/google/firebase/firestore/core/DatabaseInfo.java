// Stand-in for Firebase Firestore's DatabaseInfo.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.DatabaseId;

public class DatabaseInfo {
    public final DatabaseId databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean sslEnabled;

    public DatabaseInfo(DatabaseId databaseId, String persistenceKey, String host, boolean sslEnabled) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.sslEnabled = sslEnabled;
    }
}
