// Stand-in for Firebase Firestore's core Query (here only its document order: by document key).
package j6;

import java.util.Comparator;

public class g0_2 {
    public Comparator<Object> b() {
        return (first, second) -> ((m6.l_2) first).a.compareTo(((m6.l_2) second).a);
    }
}
