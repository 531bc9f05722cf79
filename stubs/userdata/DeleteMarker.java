// Stand-in for Firestore's FieldValue.delete() sentinel.
package userdata;

public class DeleteMarker extends ServerTimestamps {
    @Override
    public String methodName() {
        return "FieldValue.delete";
    }
}
