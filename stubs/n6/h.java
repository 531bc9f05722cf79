// Stand-in for Firebase Firestore's Mutation (a is the document key).
package n6;

import com.google.firebase.firestore.model.DocumentKey;

public class h {
    public final DocumentKey a;

    public h(DocumentKey a) {
        this.a = a;
    }
}
