// Stand-in for Firestore's UserData.ParseAccumulator (source: 1 set, 2 merge set, 3 update, 4 argument, 5 array argument).
package accumulator;

import com.google.firebase.firestore.model.FieldPath;
import java.util.ArrayList;
import java.util.HashSet;
import mutation.TransformSpec;

public class WriteAccumulator {
    public int source;
    public final HashSet<FieldPath> fieldMask = new HashSet<>();
    public final ArrayList<TransformSpec> fieldTransforms = new ArrayList<>();
}
