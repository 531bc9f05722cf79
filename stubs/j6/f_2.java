// Stand-in for Firebase Firestore's DocumentViewChange (a change type and its document).
package j6;

import com.google.firebase.firestore.model.MutableDocument;

public class f_2 {
    public final e_2 a;
    public final MutableDocument b;

    public f_2(e_2 a, MutableDocument b) {
        this.a = a;
        this.b = b;
    }
}
