// Stand-in for DataStore's DataStoreImpl (c is its scope, l its in-memory cache, p its write actor).
package y0;

import java.util.List;

public class c0_2 {
    public final g0 storage;
    public final List<Object> initTasks;
    public final z6.c_2 corruptionHandler;
    public final n8.c0_2 c;
    public final DataStoreInMemoryCache l = new DataStoreInMemoryCache();
    public v2.g_2 p;

    public c0_2(g0 storage, List<Object> initTasks, z6.c_2 corruptionHandler, n8.c0_2 c) {
        this.storage = storage;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.c = c;
    }
}
