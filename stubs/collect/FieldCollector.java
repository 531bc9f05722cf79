// Stand-in for Firestore's UserData.ParseAccumulator (another name of accumulator.WriteAccumulator).
package collect;

import com.google.firebase.firestore.model.FieldPath;
import java.util.Collections;

import accumulator.WriteAccumulator;
import parse.FieldContext;

public class FieldCollector extends WriteAccumulator {
    public final int kind;
    public final Object maskPaths = fieldMask;
    public final Object transforms = fieldTransforms;

    public FieldCollector(int source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public FieldContext rootContext() {
        return new FieldContext(this, new FieldPath(Collections.emptyList()), false);
    }
}
