// Stand-in for Firestore's UserData.ParseContext.
package parsing;

import accumulator.WriteAccumulator;
import com.google.firebase.firestore.model.FieldPath;

public class FieldTransform {
    public final WriteAccumulator accumulator;
    public final FieldPath path;
    public final boolean arrayElement;

    public FieldTransform(WriteAccumulator accumulator, FieldPath path, boolean arrayElement) {
        this.accumulator = accumulator;
        this.path = path;
        this.arrayElement = arrayElement;
    }

    public boolean isWrite() {
        int source = accumulator.source;
        return source == 1 || source == 2 || source == 3;
    }

    public void addToFieldMask(FieldPath fieldPath) {
        accumulator.fieldMask.add(fieldPath);
    }

    public void validateSegment(String segment) {
        if (segment.isEmpty()) {
            throw createError("Document fields must not be empty");
        }
        if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) {
            throw createError("Document fields cannot begin and end with \"__\"");
        }
    }

    public RuntimeException createError(String reason) {
        String where = (path == null || path.isEmpty()) ? "" : " (found in field " + path + ")";
        return new IllegalArgumentException("Invalid data. " + reason + where);
    }
}
