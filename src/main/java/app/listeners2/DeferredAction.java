package app.listeners2;

import androidx.work.impl.WorkDatabase;

import com.lanletor.srienda2025.MenuProgram;

import java.util.List;

/**
 * Runnable whose mode selects the work. Mode 0 shows the announcement dialog from title, message
 * and announceId. Any other mode passes workId.a to every scheduler in owner, then calls n2.i.b
 * with the configuration, database and the same list.
 */
public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object value1;
    public final Object value2;
    public final Object value3;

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
                v2.h workId = (v2.h) this.value1;
                m2.a_2 configuration = (m2.a_2) this.value2;
                WorkDatabase database = (WorkDatabase) this.value3;
                for (n2.g_2 scheduler : (List<n2.g_2>) schedulers) {
                    scheduler.a(workId.a);
                }
                n2.i.b(configuration, database, schedulers);
                return;
            }
        }
    }
}
