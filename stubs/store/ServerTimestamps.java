// Stand-in for Firestore's FieldValue.serverTimestamp().
package store;

import userdata.TimestampMarker;

public class ServerTimestamps {
    public static final TimestampMarker SENTINEL = new TimestampMarker();
}
