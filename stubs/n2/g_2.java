// Stand-in for AndroidX WorkManager's Scheduler.
package n2;

public interface g_2 {
    void a(String workSpecId);
}
