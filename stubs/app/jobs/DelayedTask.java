// Stand-in for gRPC's SynchronizationContext.ManagedRunnable (a scheduled task that can be cancelled).
package app.jobs;

public class DelayedTask {
    public volatile boolean cancelled;
}
