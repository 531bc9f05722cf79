// Stand-in for DataStore Preferences' (Mutable)Preferences (values by key).
package c1;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<e_2, Object> values = new HashMap<>();

    public b_2 copy() {
        b_2 copy = new b_2();
        copy.values.putAll(values);
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && values.equals(((b_2) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
