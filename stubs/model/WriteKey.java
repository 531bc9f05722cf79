// Stand-in for Firestore's DocumentKey (by ResourcePath).
package model;

import collections.SortedKeySet;
import com.google.firebase.firestore.model.ResourcePath;
import java.util.List;
import java.util.TreeMap;

public class WriteKey implements Comparable<WriteKey> {
    public static final SortedKeySet EMPTY_KEYS = new SortedKeySet(new TreeMap<>());
    public ResourcePath path;

    @Override
    public int compareTo(WriteKey other) {
        List<String> mine = path.segments;
        List<String> theirs = other.path.segments;
        for (int i = 0; i < Math.min(mine.size(), theirs.size()); i++) {
            int order = mine.get(i).compareTo(theirs.get(i));
            if (order != 0) {
                return order;
            }
        }
        return Integer.compare(mine.size(), theirs.size());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WriteKey && path.equals(((WriteKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.canonicalString();
    }
}
