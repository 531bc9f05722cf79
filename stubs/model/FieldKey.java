// Stand-in for Firestore's FieldPath (model).
package model;

import java.util.ArrayList;
import java.util.List;

public class FieldKey {
    public final List<String> segments;

    public FieldKey(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public FieldKey append(String segment) {
        ArrayList<String> longer = new ArrayList<>(segments);
        longer.add(segment);
        return new FieldKey(longer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldKey && segments.equals(((FieldKey) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
