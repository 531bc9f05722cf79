// Stand-in for Firebase Firestore's DocumentSnapshot (another name; see h6.ConfigSnapshot).
package store;

import com.google.firebase.firestore.FirebaseFirestore;

import model.WriteKey;

public abstract class ConfigSnapshot extends h6.ConfigSnapshot {
    public FirebaseFirestore firestore;
    public WriteKey key;
}
