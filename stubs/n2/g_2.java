// Stand-in for AndroidX WorkManager's Scheduler (a() is cancel, b() is schedule).
package n2;

import java.util.List;

public interface g_2 {
    void a(String workSpecId);

    void b(List<String> workSpecIds);
}
