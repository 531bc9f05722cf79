// Stand-in for gRPC's SynchronizationContext (its ManagedRunnable, a scheduled task that can be cancelled).
package io.grpc;

public class SynchronizationContext {
    public static class ManagedRunnable {
        public volatile boolean isCancelled;
    }
}
