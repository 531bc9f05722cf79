package app.listeners2;

import android.database.sqlite.SQLiteStatement;

/**
 * Generated-style DAO of the task table. Its statements bind the taskId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class TaskDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;
    public final QueryStatement deleteStatement;

    public TaskDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 4);
        this.deleteStatement = new QueryStatement(database, 5);
    }

    // Records the upload of the row with this taskId; the given SQL sets isSynced = 0, not 1.
    public int markSynced(String taskId) {
        return execute(this.markSyncedStatement, taskId);
    }

    // Removes the row with this taskId; returns the number of rows removed.
    public int delete(String taskId) {
        return execute(this.deleteStatement, taskId);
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
