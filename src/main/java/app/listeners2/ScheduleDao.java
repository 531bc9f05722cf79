/*
 * Keeps the Room database and the prepared mark statement for schedule rows, which
 * SyncSuccessListener binds with a scheduleId and runs off the main thread.
 */
package app.listeners2;

import androidx.room.RoomDatabase;

/**
 * Generated-style DAO of the schedule table. Its mark statement binds the scheduleId; like every Room statement
 * it refuses to run on the main thread.
 */
public final class ScheduleDao {
    public final RoomDatabase database;
    public final QueryStatement markSyncedStatement;

    public ScheduleDao(RoomDatabase database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 2);
    }
}
