// Stand-in for Firestore's ImmutableSortedSet (of document keys).
package collections;

import com.google.firebase.database.collection.ImmutableSortedSet;
import java.util.Iterator;
import java.util.TreeMap;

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
        return new ImmutableSortedSet.WrappedEntryIterator(map.entrySet().iterator());
    }
}
