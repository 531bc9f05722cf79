// Stand-in for AndroidX WorkManager's Scheduler.
package androidx.work.impl;

import java.util.List;

public interface Scheduler {
    void cancel(String workSpecId);

    void schedule(List<String> workSpecIds);
}
