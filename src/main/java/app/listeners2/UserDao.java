/*
 * Holds only the Room database handle and prepares no statements.
 */
package app.listeners2;

import androidx.room.RoomDatabase;

/**
 * Generated-style DAO of the users table.
 */
public final class UserDao {
    public final RoomDatabase database;

    public UserDao(RoomDatabase database) {
        this.database = database;
    }
}
