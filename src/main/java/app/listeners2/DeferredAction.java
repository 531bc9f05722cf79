/*
 * Carries an owner, three values and a mode, so one Runnable type can be queued for either of two
 * jobs; SnapshotListener posts mode 0 through runOnUiThread. run reads the fields only when it
 * executes and casts them to the types the chosen mode expects. A caller that passes mismatched
 * objects therefore gets a ClassCastException at run time, not at construction.
 */
package app.listeners2;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;

import androidx.work.impl.model.WorkGenerationalId;
import com.lanletor.srienda2025.MenuProgram;

import java.util.List;

/**
 * Runnable whose mode selects the work. Mode 0 shows the announcement dialog from title, message
 * and announceId. Any other mode passes workId.workSpecId to every scheduler in owner, then calls
 * Schedulers.schedule with the configuration, database and the same list.
 */
public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object value1;
    public final Object value2;
    public final Object value3;

    /**
     * Arguments are stored untyped, and nothing here checks them against mode.
     */
    public DeferredAction(Object owner, Object value1, Object value2, Object value3, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                MenuProgram program = (MenuProgram) this.owner;
                String title = (String) this.value1;
                String message = (String) this.value2;
                String announceId = (String) this.value3;
                new AnnouncementDialog(program, title, message, announceId).show();
                return;
            }
            default: {
                List schedulers = (List) this.owner;
                WorkGenerationalId workId = (WorkGenerationalId) this.value1;
                Configuration configuration = (Configuration) this.value2;
                WorkDatabase database = (WorkDatabase) this.value3;
                // Cancelling on every scheduler finishes before Schedulers.schedule is called with
                // that same list.
                for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                    scheduler.cancel(workId.workSpecId);
                }
                Schedulers.schedule(configuration, database, schedulers);
                return;
            }
        }
    }
}
