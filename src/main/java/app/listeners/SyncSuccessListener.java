package app.listeners;

import app.listeners2.CategoryDao;
import app.listeners2.CategoryRecord;
import app.listeners2.Repository;
import app.listeners2.ScheduleDao;
import app.listeners2.ScheduleRecord;
import app.listeners2.TaskDao;
import app.listeners2.TaskRecord;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Records one finished upload of SyncTask through its DAO's markSynced statement. kind: 1
 * schedule, 2 category, 3 task. The DAO write runs on its own thread, because Room refuses the
 * main thread the success arrives on.
 */
public final class SyncSuccessListener implements OnSuccessListener<Object>, Runnable {
    public final int kind;
    public final Repository repository;
    public final Object record;

    public SyncSuccessListener(int kind, Repository repository, Object record) {
        this.kind = kind;
        this.repository = repository;
        this.record = record;
    }

    @Override
    public void onSuccess(Object result) {
        new Thread(this).start();
    }

    // The DAOs sit in the Repository slots that SyncTask reads them from.
    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((ScheduleDao) this.repository.postponedUpdates).markSynced(((ScheduleRecord) this.record).scheduleId);
                return;
            case 2:
                ((CategoryDao) this.repository.pendingUpdates).markSynced(((CategoryRecord) this.record).categoryId);
                return;
            case 3:
                ((TaskDao) this.repository.callback).markSynced(((TaskRecord) this.record).taskId);
                return;
        }
    }
}
