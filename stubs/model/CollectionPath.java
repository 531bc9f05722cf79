// Stand-in for Firestore's ResourcePath (a path of segments).
package model;

import java.util.List;

public class CollectionPath {
    public final List<String> segments;

    public CollectionPath(List<String> segments) {
        this.segments = segments;
    }

    public String canonicalString() {
        return String.join("/", segments);
    }

    public int length() {
        return segments.size();
    }

    public String getLastSegment() {
        return segments.get(segments.size() - 1);
    }

    public CollectionPath popLast() {
        return new CollectionPath(segments.subList(0, segments.size() - 1));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CollectionPath && segments.equals(((CollectionPath) other).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }
}
