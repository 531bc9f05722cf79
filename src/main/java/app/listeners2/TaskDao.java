package app.listeners2;

import android.database.sqlite.SQLiteStatement;

/**
 * Generated-style DAO of the task table. Its statements bind the taskId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class TaskDao {
    public final y1.m_2 database;
    public final QueryStatement markUnsyncedStatement;
    public final QueryStatement deleteStatement;

    public TaskDao(y1.m_2 database) {
        this.database = database;
        this.markUnsyncedStatement = new QueryStatement(database, 4);
        this.deleteStatement = new QueryStatement(database, 5);
    }

    // Sets isSynced = 0 on the row with this taskId, so the next sync uploads it again.
    public int markUnsynced(String taskId) {
        return execute(this.markUnsyncedStatement, taskId);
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
