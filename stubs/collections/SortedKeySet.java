// Stand-in for Firestore's ImmutableSortedSet (of document keys).
package collections;

import java.util.Iterator;
import java.util.TreeMap;
import measurement.IteratorAdapter;

public class SortedKeySet implements Iterable<Object> {
    public final TreeMap<Object, Object> map;

    public SortedKeySet(TreeMap<Object, Object> map) {
        this.map = map;
    }

    public SortedKeySet insert(Object key) {
        TreeMap<Object, Object> copy = new TreeMap<>(map);
        copy.put(key, null);
        return new SortedKeySet(copy);
    }

    @Override
    public Iterator<Object> iterator() {
        return new IteratorAdapter(map.entrySet().iterator());
    }
}
