// Stand-in for Firebase Firestore's small runnables (kind 17 tells a stream observer it opened).
package tasks;

import com.google.firebase.firestore.remote.AbstractStream.StreamObserver;

public class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((StreamObserver) target).onOpen();
                break;
            default:
                break;
        }
    }
}
