package app.listeners2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the users table. A localId of 0 lets Room generate the key on insert.
 */
@Entity(tableName="users")
public final class UserRecord {
    @PrimaryKey(autoGenerate=true)
    public long localId;
    @ColumnInfo(name="userId")
    public String userId;
    @ColumnInfo(name="name")
    public String name;
    @ColumnInfo(name="email")
    public String email;
    @ColumnInfo(name="isSynced")
    public boolean isSynced;
}
