// Stand-in for Firebase Firestore's FieldValue.serverTimestamp() sentinel.
package values;

import userdata.TimestampMarker;

public class ServerTimestamps {
    public static final TimestampMarker INSTANCE = store.ServerTimestamps.SENTINEL;
}
