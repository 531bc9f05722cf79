package app.listeners2;

import android.database.sqlite.SQLiteStatement;

/**
 * Generated-style DAO of the users table. Its statements bind the userId; like every Room statement
 * they refuse to run on the main thread.
 */
public final class UserDao {
    public final y1.m_2 database;
    public final QueryStatement deleteStatement;

    public UserDao(y1.m_2 database) {
        this.database = database;
        this.deleteStatement = new QueryStatement(database, 6);
    }

    // Removes the row with this userId; returns the number of rows removed.
    public int delete(String userId) {
        return execute(this.deleteStatement, userId);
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
