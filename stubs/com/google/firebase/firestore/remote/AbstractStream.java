// Stand-in for Firebase Firestore's AbstractStream (its StreamObserver of an incoming gRPC stream, and the CloseGuardedRunner that runs its tasks at once).
package com.google.firebase.firestore.remote;

public class AbstractStream {
    public static class CloseGuardedRunner {
        /**
         * Runs always; Firestore's drops tasks after stream close.
         */
        public void run(Runnable task) {
            task.run();
        }
    }

    public static class StreamObserver {
        public Object dispatcher;
        public boolean opened;

        public void onOpen() {
            opened = true;
        }
    }
}
