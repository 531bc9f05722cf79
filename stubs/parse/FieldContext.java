// Stand-in for Firestore's UserData.ParseContext (another name of parsing.FieldTransform).
package parse;

import com.google.firebase.firestore.model.FieldPath;
import java.util.ArrayList;

import accumulator.WriteAccumulator;
import parsing.FieldTransform;

public class FieldContext extends FieldTransform {
    public FieldContext(WriteAccumulator accumulator, FieldPath path, boolean arrayElement) {
        super(accumulator, path, arrayElement);
    }

    public void addToMask(FieldPath fieldPath) {
        addToFieldMask(fieldPath);
    }

    public FieldContext child(FieldPath fieldPath) {
        if (path == null) {
            return new FieldContext(accumulator, null, false);
        }
        ArrayList<String> segments = new ArrayList<>(path.segments);
        segments.addAll(fieldPath.segments);
        return new FieldContext(accumulator, new FieldPath(segments), false);
    }
}
