// Stand-in for DataStore's DataStoreInMemoryCache (a is the state flow, r() the current state).
package y0;

public class DataStoreInMemoryCache {
    public final kotlinx.coroutines.flow.MutableStateFlow a = new kotlinx.coroutines.flow.MutableStateFlow(new v0_2());

    public u0_2 r() {
        return (u0_2) a.value;
    }
}
