// Stand-in for DataStore's DataStoreInMemoryCache (cachedValue is the state flow).
package androidx.datastore.core;

/**
 * Lacks DataStore's tryUpdate, which drops cache updates with older versions.
 */
public class DataStoreInMemoryCache {
    public final kotlinx.coroutines.flow.MutableStateFlow cachedValue = new kotlinx.coroutines.flow.MutableStateFlow(new UnInitialized());

    public State getCurrentState() {
        return (State) cachedValue.value;
    }
}
