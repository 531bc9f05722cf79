// Stand-in for Firebase's ImmutableSortedSet (an ImmutableSortedMap's keys) and its WrappedEntryIterator (keys of a map's entries).
package com.google.firebase.database.collection;

import java.util.Iterator;
import java.util.Map;

public class ImmutableSortedSet implements Iterable<Object> {
    public final ImmutableSortedMap map;

    public ImmutableSortedSet(ImmutableSortedMap map) {
        this.map = map;
    }

    public ImmutableSortedSet insert(Object element) {
        return new ImmutableSortedSet(this.map.insert(element, null));
    }

    public ImmutableSortedSet remove(Object element) {
        return new ImmutableSortedSet(this.map.remove(element));
    }

    @Override
    public Iterator<Object> iterator() {
        return this.map.entries.keySet().iterator();
    }

    public static class WrappedEntryIterator implements Iterator<Object> {
        public final Iterator<?> iterator;

        public WrappedEntryIterator(Iterator<?> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Object next() {
            return ((Map.Entry<?, ?>) iterator.next()).getKey();
        }
    }
}
