// Stand-in for kotlinx.coroutines' DefaultIoScheduler (Dispatchers.IO).
package kotlinx.coroutines.scheduling;

public class DefaultIoScheduler {
    public static final DefaultIoScheduler INSTANCE = new DefaultIoScheduler();
}
