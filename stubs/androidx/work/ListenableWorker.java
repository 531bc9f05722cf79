// Stand-in for AndroidX WorkManager's ListenableWorker (its Result.Success).
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Success extends Result {
            public final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }
        }
    }
}
