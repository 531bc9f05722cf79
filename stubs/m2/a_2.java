// Stand-in for AndroidX WorkManager's Configuration (maxSchedulerLimit).
package m2;

public class a_2 {
    public int maxSchedulerLimit = 20;
}
