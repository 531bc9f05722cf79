// Stand-in for DataStore's DataStore interface.
package store;

import coroutines.Resumable;
import functions.Transform;
import kotlinx.coroutines.flow.Flow;

public interface ValueStore {
    Object updateData(Transform transform, Resumable continuation);

    Flow getData();
}
