// Stand-in for AndroidX DataStore's DataStore interface.
package androidx.datastore.core;

import coroutines.Resumable;
import functions.Transform;
import kotlinx.coroutines.flow.Flow;

public interface DataStore {
    Object updateData(Transform transform, Resumable continuation);

    Flow getData();
}
