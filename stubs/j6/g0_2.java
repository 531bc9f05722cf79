// Stand-in for Firebase Firestore's core Query (here only its document order: by document key).
package j6;

import com.google.firebase.firestore.model.MutableDocument;
import java.util.Comparator;

public class g0_2 {
    public Comparator<Object> b() {
        return (first, second) -> ((MutableDocument) first).key.compareTo(((MutableDocument) second).key);
    }
}
