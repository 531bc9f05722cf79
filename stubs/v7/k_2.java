// Stand-in for Kotlin's collection helpers (collectionSizeOrDefault).
package v7;

import java.util.Collection;

public class k_2 {
    public static int R(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
