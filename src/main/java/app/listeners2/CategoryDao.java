/*
 * Holds the Room database and one prepared mark statement built from it; SyncSuccessListener
 * acquires, binds and releases that statement for category rows.
 */
package app.listeners2;

import androidx.room.RoomDatabase;

/**
 * Generated-style DAO of the category table. Its mark statement binds the categoryId; like every Room statement
 * it refuses to run on the main thread.
 */
public final class CategoryDao {
    public final RoomDatabase database;
    public final QueryStatement markSyncedStatement;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        this.markSyncedStatement = new QueryStatement(database, 0);
    }
}
