package app.listeners2;

import android.database.sqlite.SQLiteStatement;

/**
 * Generated-style DAO of the category table. Its statements bind the categoryId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class CategoryDao {
    public final y1.m_2 database;
    public final QueryStatement markUnsyncedStatement;
    public final QueryStatement deleteStatement;

    public CategoryDao(y1.m_2 database) {
        this.database = database;
        this.markUnsyncedStatement = new QueryStatement(database, 0);
        this.deleteStatement = new QueryStatement(database, 1);
    }

    // Sets isSynced = 0 on the row with this categoryId, so the next sync uploads it again.
    public int markUnsynced(String categoryId) {
        return execute(this.markUnsyncedStatement, categoryId);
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
