// Stand-in for Kotlin's collection helpers (toList).
package v7;

import java.util.ArrayList;
import java.util.List;

public class i {
    public static List<Object> Y(Iterable<?> items) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
