package app.listeners2;

import android.database.sqlite.SQLiteStatement;

/**
 * Generated-style DAO of the schedule table. Its statements bind the scheduleId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class ScheduleDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;
    public final QueryStatement deleteStatement;

    public ScheduleDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 2);
        this.deleteStatement = new QueryStatement(database, 3);
    }

    // Records the upload of the row with this scheduleId; the given SQL sets isSynced = 0, not 1.
    public int markSynced(String scheduleId) {
        return execute(this.markSyncedStatement, scheduleId);
    }

    // Removes the row with this scheduleId; returns the number of rows removed.
    public int delete(String scheduleId) {
        return execute(this.deleteStatement, scheduleId);
    }

    public static int execute(QueryStatement shared, String id) {
        SQLiteStatement statement = shared.acquire();
        try {
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, id);
            }
            return statement.executeUpdateDelete();
        } finally {
            shared.release(statement);
        }
    }
}
