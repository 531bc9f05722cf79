// Stand-in for Firestore's UserData.ParseContext (another name of parsing.FieldTransform).
package parse;

import java.util.ArrayList;

import accumulator.WriteAccumulator;
import model.FieldKey;
import parsing.FieldTransform;

public class FieldContext extends FieldTransform {
    public FieldContext(WriteAccumulator accumulator, FieldKey path, boolean arrayElement) {
        super(accumulator, path, arrayElement);
    }

    public void addToMask(FieldKey fieldPath) {
        addToFieldMask(fieldPath);
    }

    public FieldContext child(FieldKey fieldPath) {
        if (path == null) {
            return new FieldContext(accumulator, null, false);
        }
        ArrayList<String> segments = new ArrayList<>(path.segments);
        segments.addAll(fieldPath.segments);
        return new FieldContext(accumulator, new FieldKey(segments), false);
    }
}
