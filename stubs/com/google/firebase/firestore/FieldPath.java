// Stand-in for Firebase Firestore's public FieldPath.
package com.google.firebase.firestore;

import java.util.Arrays;

public class FieldPath {
    public final m6.j_2 internalPath;

    public FieldPath(m6.j_2 internalPath) {
        this.internalPath = internalPath;
    }

    public static FieldPath fromDotSeparatedPath(String path) {
        String[] segments = path.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Empty segment in field path " + path);
            }
        }
        return new FieldPath(new m6.j_2(Arrays.asList(segments)));
    }
}
