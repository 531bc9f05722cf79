// Stand-in for AndroidX WorkManager's Schedulers (hands eligible work to the schedulers).
package n2;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public class i {
    public static void b(m2.a_2 configuration, WorkDatabase database, List<g_2> schedulers) {
    }
}
