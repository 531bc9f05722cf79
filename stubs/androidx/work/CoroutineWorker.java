// Stand-in for AndroidX WorkManager's CoroutineWorker.
package androidx.work;

public class CoroutineWorker {
}
