// Stand-in for DataStore's DataStore interface.
package store;

import coroutines.Resumable;
import flow.ValueFlow;
import functions.Transform;

public interface ValueStore {
    Object updateData(Transform transform, Resumable continuation);

    ValueFlow getData();
}
