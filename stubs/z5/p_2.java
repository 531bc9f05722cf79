// Stand-in for Firebase components' Qualified (a component type with its qualifier annotation, null when unqualified).
package z5;

import java.util.Objects;

public class p_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public p_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static p_2 a(Class<?> type) {
        return new p_2(null, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && Objects.equals(qualifier, ((p_2) other).qualifier)
                && type.equals(((p_2) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
