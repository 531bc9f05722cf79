/*
 * Passes a remote write's success on to the local Room table. onSuccess starts a thread that runs
 * this object, and run picks the DAO and the record id by kind, binds the id into the DAO's shared
 * statement and executes it. The Repository slots and the record type must match what kind names,
 * or the casts in run fail.
 */
package app.listeners;

import android.database.sqlite.SQLiteStatement;

import app.listeners2.CategoryDao;
import app.listeners2.CategoryRecord;
import app.listeners2.QueryStatement;
import app.listeners2.Repository;
import app.listeners2.ScheduleDao;
import app.listeners2.ScheduleRecord;
import app.listeners2.TaskDao;
import app.listeners2.TaskRecord;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Records one finished upload of SyncTask through its DAO's mark statement. kind: 1
 * schedule, 2 category, 3 task. The DAO write runs on its own thread, because Room refuses the
 * main thread the success arrives on.
 */
public final class SyncSuccessListener implements OnSuccessListener<Object>, Runnable {
    public final int kind;
    public final Repository repository;
    /**
     * Must be the record class that kind selects: ScheduleRecord for 1, CategoryRecord for 2,
     * TaskRecord for 3.
     */
    public final Object record;

    public SyncSuccessListener(int kind, Repository repository, Object record) {
        this.kind = kind;
        this.repository = repository;
        this.record = record;
    }

    @Override
    public void onSuccess(Object result) {
        // A fresh thread per success, so the callback returns at once and the write happens off
        // the main thread.
        new Thread(this).start();
    }

    // The DAOs sit in the Repository slots that SyncTask reads them from. The given SQL of the
    // mark statements sets isSynced = 0.
    @Override
    public void run() {
        QueryStatement shared;
        String id;
        switch (this.kind) {
            case 1:
                shared = ((ScheduleDao) this.repository.postponedUpdates).markSyncedStatement;
                id = ((ScheduleRecord) this.record).scheduleId;
                break;
            case 2:
                shared = ((CategoryDao) this.repository.pendingUpdates).markSyncedStatement;
                id = ((CategoryRecord) this.record).categoryId;
                break;
            case 3:
                shared = ((TaskDao) this.repository.callback).markSyncedStatement;
                id = ((TaskRecord) this.record).taskId;
                break;
            // Any other kind writes nothing.
            default:
                return;
        }
        // The DAO shares this statement, so it is released in finally even when the update throws.
        SQLiteStatement statement = shared.acquire();
        try {
            statement.bindString(1, id);
            statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }
}
