// Stand-in for Firebase Firestore's model FieldPath (field name segments).
package m6;

import java.util.List;

public class j_2 {
    public final List<String> segments;

    public j_2(List<String> segments) {
        this.segments = segments;
    }
}
