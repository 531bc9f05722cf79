// Stand-in for Firebase Firestore's QueryDocumentSnapshot.
package h6;

import com.google.firebase.firestore.FirebaseFirestore;

public class y_2 extends i {
    public y_2(FirebaseFirestore a, m6.h b, m6.l_2 c, boolean fromCache, boolean hasPendingWrites) {
        super(a, b, c);
    }
}
