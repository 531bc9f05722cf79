// Stand-in for Firebase components' ComponentContainer (instances by Qualified type).
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    public final Map<Qualified, List<Object>> components = new HashMap<>();

    public Object get(Class<?> type) {
        return get(Qualified.unqualified(type));
    }

    public Object get(Qualified key) {
        List<Object> found = components.get(key);
        return found == null || found.isEmpty() ? null : found.get(0);
    }

    public Set<Object> setOf(Qualified key) {
        List<Object> found = components.get(key);
        return found == null ? new HashSet<>() : new HashSet<>(found);
    }

    public Provider getProvider(Class<?> type) {
        return () -> get(type);
    }
}
