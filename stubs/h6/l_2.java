// Stand-in for Firebase Firestore's public FieldPath.
package h6;

import java.util.Arrays;

public class l_2 {
    public final m6.j_2 a;

    public l_2(m6.j_2 a) {
        this.a = a;
    }

    public static l_2 a(String path) {
        String[] segments = path.split("\\.", -1);
        for (String segment : segments) {
            if (segment.isEmpty()) {
                throw new IllegalArgumentException("Empty segment in field path " + path);
            }
        }
        return new l_2(new m6.j_2(Arrays.asList(segments)));
    }
}
