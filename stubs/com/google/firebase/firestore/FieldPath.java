// Stand-in for Firebase Firestore's public FieldPath.
package com.google.firebase.firestore;

import java.util.Arrays;

public class FieldPath {
    public final com.google.firebase.firestore.model.FieldPath internalPath;

    public FieldPath(com.google.firebase.firestore.model.FieldPath internalPath) {
        this.internalPath = internalPath;
    }

    public static FieldPath fromDotSeparatedPath(String path) {
        // Only empty segments are rejected here, while Firestore also rejects paths containing
        // '~', '*', '/', '[' or ']'.
        String[] segments = path.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Empty segment in field path " + path);
            }
        }
        return new FieldPath(new com.google.firebase.firestore.model.FieldPath(Arrays.asList(segments)));
    }
}
