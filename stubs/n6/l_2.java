// Stand-in for Firebase Firestore's PatchMutation.
package n6;

import com.google.firebase.firestore.model.DocumentKey;

public class l_2 extends h {
    public l_2(DocumentKey a) {
        super(a);
    }
}
