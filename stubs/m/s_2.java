// Stand-in for Firebase components' ComponentContainer (instances by Qualified type).
package m;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class s_2 {
    public final Map<z5.p_2, List<Object>> components = new HashMap<>();

    public Object a(Class<?> type) {
        return c(z5.p_2.a(type));
    }

    public Object c(z5.p_2 key) {
        List<Object> found = components.get(key);
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    public Set<Object> d(z5.p_2 key) {
        List<Object> found = components.get(key);
        return found == null ? new HashSet<>() : new HashSet<>(found);
    }

    public s6.b_2 f(Class<?> type) {
        return () -> a(type);
    }
}
