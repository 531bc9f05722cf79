/*
 * Plain row holder for Room; its public fields are read directly, for example categoryId when a
 * row is marked after upload.
 */
package app.listeners2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the category table, uploaded to users/{userId}/category/{categoryId}. A localId
 * of 0 lets Room generate the key on insert.
 */
@Entity(tableName="category")
public final class CategoryRecord {
    @PrimaryKey(autoGenerate=true)
    public long localId;
    /**
     * The remote document id, kept apart from the local key.
     */
    @ColumnInfo(name="categoryId")
    public String categoryId;
    @ColumnInfo(name="userId")
    public String userId;
    @ColumnInfo(name="name")
    public String name;
    @ColumnInfo(name="isSynced")
    public boolean isSynced;
}
