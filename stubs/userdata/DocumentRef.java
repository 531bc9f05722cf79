// Stand-in for Firestore's DocumentReference (as a value to write).
package userdata;

import com.google.firebase.firestore.FirebaseFirestore;
import model.WriteKey;

public class DocumentRef {
    public FirebaseFirestore firestore;
    public WriteKey key;
}
