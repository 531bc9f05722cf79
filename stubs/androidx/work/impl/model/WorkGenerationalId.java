// Stand-in for AndroidX WorkManager's WorkGenerationalId.
package androidx.work.impl.model;

public class WorkGenerationalId {
    /**
     * No generation is held here.
     */
    public final String workSpecId;

    public WorkGenerationalId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
