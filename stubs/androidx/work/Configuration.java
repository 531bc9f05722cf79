// Stand-in for AndroidX WorkManager's Configuration (maxSchedulerLimit).
package androidx.work;

public class Configuration {
    public int maxSchedulerLimit = 20;
}
