// Stand-in for Firestore's public FieldPath made from a dot-separated string.
package store;

import com.google.firebase.firestore.model.FieldPath;
import java.util.Arrays;

public class DottedPath {
    public final FieldPath path;

    public DottedPath(FieldPath path) {
        this.path = path;
    }

    public static DottedPath parse(String dotted) {
        String[] segments = dotted.split("\\.", -1);
        for (String segment : segments) {
            // Only empty segments are rejected here; Firestore's FieldPath also rejects ~ * / [ ].
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Empty segment in field path " + dotted);
            }
        }
        return new DottedPath(new FieldPath(Arrays.asList(segments)));
    }
}
