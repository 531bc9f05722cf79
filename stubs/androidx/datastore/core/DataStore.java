// Stand-in for AndroidX DataStore's DataStore interface.
package androidx.datastore.core;

import coroutines.Resumable;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataStore {
    Object updateData(Function2<Object, Object, Object> transform, Resumable continuation);

    Flow getData();
}
