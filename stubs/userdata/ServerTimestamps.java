// Stand-in for Firestore's FieldValue sentinels (delete, serverTimestamp).
package userdata;

public abstract class ServerTimestamps {
    public abstract String methodName();
}
