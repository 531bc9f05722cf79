// Stand-in for Firebase Firestore's ObjectValue (a document's fields, read by field path).
package m6;

import c7.j1_2;

import java.util.Map;

public class m_2 {
    public final Map<String, j1_2> fields;

    public m_2(Map<String, j1_2> fields) {
        this.fields = fields;
    }

    public j1_2 f(j_2 path) {
        j1_2 value = null;
        Map<?, ?> level = this.fields;
        for (String segment : path.segments) {
            if (level == null) {
                return null;
            }
            value = (j1_2) level.get(segment);
            if (value == null) {
                return null;
            }
            level = value.a instanceof Map ? (Map<?, ?>) value.a : null;
        }
        return value;
    }
}
