// Stand-in for Firebase components' Qualified (a component type with its qualifier annotation, null when unqualified).
package com.google.firebase.components;

import java.util.Objects;

public class Qualified {
    public final Class<?> qualifier;
    public final Class<?> type;

    public Qualified(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static Qualified unqualified(Class<?> type) {
        return new Qualified(null, type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && Objects.equals(qualifier, ((Qualified) other).qualifier)
                && type.equals(((Qualified) other).type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
