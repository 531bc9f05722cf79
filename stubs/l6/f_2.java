// Stand-in for Firebase Firestore's LocalDocumentsResult (batch id a, documents b).
package l6;

import com.google.firebase.database.collection.ImmutableSortedMap;
import java.util.Map;
import java.util.TreeMap;

public class f_2 {
    public final int a;
    public final ImmutableSortedMap b;

    public f_2(int a, ImmutableSortedMap b) {
        this.a = a;
        this.b = b;
    }

    public static f_2 a(int batchId, Map<Object, Object> documents) {
        return new f_2(batchId, new ImmutableSortedMap(new TreeMap<>(documents)));
    }
}
