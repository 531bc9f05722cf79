// Stand-in for Firebase Firestore's DocumentReference (the class of its instances; see datastore.DocumentRef).
package h6;

import com.google.firebase.firestore.FirebaseFirestore;

import model.WriteKey;

public class h extends datastore.DocumentRef {
    public h(FirebaseFirestore firestore, WriteKey key) {
        this.firestore = firestore;
        this.key = key;
    }
}
