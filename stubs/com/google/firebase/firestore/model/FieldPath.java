// Stand-in for Firebase Firestore's model FieldPath (field name segments).
package com.google.firebase.firestore.model;

import java.util.ArrayList;
import java.util.List;

public class FieldPath {
    public final List<String> segments;

    public FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public FieldPath append(String segment) {
        ArrayList<String> longer = new ArrayList<>(segments);
        longer.add(segment);
        return new FieldPath(longer);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FieldPath && segments.equals(((FieldPath) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        // Plain dot join; Firestore's canonical form backtick-quotes segments that aren't simple
        // identifiers.
        return String.join(".", segments);
    }
}
