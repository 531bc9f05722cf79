// Stand-in for Firebase Firestore's DocumentReference (another name; see datastore.DocumentRef).
package store;

public class DocumentRef extends userdata.DocumentRef {
}
