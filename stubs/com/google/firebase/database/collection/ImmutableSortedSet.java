// Stand-in for Firebase's ImmutableSortedSet (an ImmutableSortedMap's keys).
package com.google.firebase.database.collection;

import java.util.Iterator;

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
}
