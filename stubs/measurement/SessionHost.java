// Stand-in for Google Analytics for Firebase's session manager component.
package measurement;

public class SessionHost {
    public Object service;
    public Thread workerThread;
    public boolean initialized;

    public void checkOnWorkerThread() {
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
