// Stand-in for Firebase's ImmutableSortedMap (a sorted map whose changes return a new map).
package d6;

import java.util.TreeMap;

public class c_2 {
    public final TreeMap<Object, Object> entries;

    public c_2(TreeMap<Object, Object> entries) {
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

    public boolean f(Object key) {
        return this.entries.containsKey(key);
    }

    public Object g(Object key) {
        return this.entries.get(key);
    }

    public int k(Object key) {
        return this.entries.containsKey(key) ? this.entries.headMap(key).size() : -1;
    }

    public c_2 l(Object key, Object value) {
        TreeMap<Object, Object> copy = new TreeMap<>(this.entries);
        copy.put(key, value);
        return new c_2(copy);
    }

    public c_2 remove(Object key) {
        if (!this.entries.containsKey(key)) {
            return this;
        }
        TreeMap<Object, Object> copy = new TreeMap<>(this.entries);
        copy.remove(key);
        return new c_2(copy);
    }
}
