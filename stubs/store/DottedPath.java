// Stand-in for Firestore's public FieldPath made from a dot-separated string.
package store;

import java.util.Arrays;

import model.FieldKey;

public class DottedPath {
    public final FieldKey path;

    public DottedPath(FieldKey path) {
        this.path = path;
    }

    public static DottedPath parse(String dotted) {
        String[] segments = dotted.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Empty segment in field path " + dotted);
            }
        }
        return new DottedPath(new FieldKey(Arrays.asList(segments)));
    }
}
