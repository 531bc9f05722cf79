// Stand-in for Firestore's FieldValue.serverTimestamp() sentinel.
package userdata;

public class TimestampMarker extends ServerTimestamps {
    @Override
    public String methodName() {
        return "FieldValue.serverTimestamp";
    }
}
