// Stand-in for Firebase Firestore's FirestoreClient.
package m;

import android.content.Context;
import com.google.firebase.firestore.core.ComponentProvider;
import com.google.firebase.firestore.util.AsyncQueue;

public class y3_2 {
    public final Context context;
    public final d4.h1_2 databaseInfo;
    public final r5.b_2 authProvider;
    public final r5.b_2 appCheckProvider;
    public final AsyncQueue asyncQueue;
    public final Object metadataProvider;
    public final ComponentProvider componentProvider;

    public y3_2(Context context, d4.h1_2 databaseInfo, r5.b_2 authProvider, r5.b_2 appCheckProvider,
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
