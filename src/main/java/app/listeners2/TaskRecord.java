/*
 * Plain Room row for a task; SyncSuccessListener reads taskId from it to mark the row after
 * upload.
 */
package app.listeners2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the task table, uploaded to users/{userId}/task/{taskId}. A localId of 0 lets
 * Room generate the key on insert.
 */
@Entity(tableName="task")
public final class TaskRecord {
    @PrimaryKey(autoGenerate=true)
    public long localId;
    @ColumnInfo(name="taskId")
    public String taskId;
    @ColumnInfo(name="userId")
    public String userId;
    /**
     * A long here, while the remote task documents that TaskDialogSaveListener writes hold
     * deadlineAt as a Date.
     */
    @ColumnInfo(name="deadlineAt")
    public long deadlineAt;
    @ColumnInfo(name="task")
    public String task;
    @ColumnInfo(name="taskDesc")
    public String taskDesc;
    @ColumnInfo(name="taskStat")
    public String taskStat;
    @ColumnInfo(name="isSynced")
    public boolean isSynced;
}
