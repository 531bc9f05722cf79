package app.listeners2;

import android.database.sqlite.SQLiteStatement;

/**
 * Generated-style DAO of the category table. Its statements bind the categoryId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class CategoryDao {
    public final y1.m_2 database;
    public final QueryStatement markSyncedStatement;
    public final QueryStatement deleteStatement;

    public CategoryDao(y1.m_2 database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 0);
        this.deleteStatement = new QueryStatement(database, 1);
    }

    // Records the upload of the row with this categoryId; the given SQL sets isSynced = 0, not 1.
    public int markSynced(String categoryId) {
        return execute(this.markSyncedStatement, categoryId);
    }

    // Removes the row with this categoryId; returns the number of rows removed.
    public int delete(String categoryId) {
        return execute(this.deleteStatement, categoryId);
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
