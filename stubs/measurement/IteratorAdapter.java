// Stand-in for Firestore's ImmutableSortedSet.WrappedEntryIterator (keys of a map's entries).
package measurement;

import java.util.Iterator;
import java.util.Map;

public class IteratorAdapter implements Iterator<Object> {
    public final Iterator<?> source;

    public IteratorAdapter(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry<?, ?>) source.next()).getKey();
    }
}
