// Stand-in for Kotlin's collection helpers (listOf one element).
package v2;

import java.util.Collections;
import java.util.List;

public class e_2 {
    public static List<Object> E(Object element) {
        return Collections.singletonList(element);
    }
}
