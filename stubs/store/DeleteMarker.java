// Stand-in for Firestore's FieldValue.delete() sentinel (another name of userdata.DeleteMarker).
package store;

public class DeleteMarker extends userdata.DeleteMarker {
}
