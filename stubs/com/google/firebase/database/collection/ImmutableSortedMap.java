// Stand-in for Firebase's ImmutableSortedMap (a sorted map whose changes return a new map).
package com.google.firebase.database.collection;

import java.util.TreeMap;

public class ImmutableSortedMap {
    public final TreeMap<Object, Object> entries;

    public ImmutableSortedMap(TreeMap<Object, Object> entries) {
        this.entries = entries;
    }

    public int size() {
        return this.entries.size();
    }

    public java.util.Iterator<java.util.Map.Entry<Object, Object>> iterator() {
        return this.entries.entrySet().iterator();
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    public Object get(Object key) {
        return this.entries.get(key);
    }

    public int indexOf(Object key) {
        return this.entries.containsKey(key) ? this.entries.headMap(key).size() : -1;
    }

    public ImmutableSortedMap insert(Object key, Object value) {
        TreeMap<Object, Object> copy = new TreeMap<>(this.entries);
        copy.put(key, value);
        return new ImmutableSortedMap(copy);
    }

    public ImmutableSortedMap remove(Object key) {
        if (!this.entries.containsKey(key)) {
            return this;
        }
        TreeMap<Object, Object> copy = new TreeMap<>(this.entries);
        copy.remove(key);
        return new ImmutableSortedMap(copy);
    }
}
