/*
 * Keeps the Room database and the prepared mark statement for task rows; SyncSuccessListener binds
 * a taskId into it on a worker thread.
 */
package app.listeners2;

import androidx.room.RoomDatabase;

/**
 * Generated-style DAO of the task table. Its mark statement binds the taskId; like every Room statement
 * it refuses to run on the main thread.
 */
public final class TaskDao {
    public final RoomDatabase database;
    public final QueryStatement markSyncedStatement;

    public TaskDao(RoomDatabase database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 4);
    }
}
