// Stand-in for Firebase Firestore's DatabaseInfo.
package d4;

import com.google.firebase.firestore.model.DatabaseId;

public class h1_2 {
    public final DatabaseId databaseId;
    public final String persistenceKey;
    public final String host;
    public final boolean sslEnabled;

    public h1_2(DatabaseId databaseId, String persistenceKey, String host, boolean sslEnabled) {
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
        this.host = host;
        this.sslEnabled = sslEnabled;
    }
}
