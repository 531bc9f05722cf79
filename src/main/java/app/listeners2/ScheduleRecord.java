/*
 * Plain row holder for Room with one public field per column; the sync code reads scheduleId and
 * the other fields directly.
 */
package app.listeners2;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity for the schedule table, uploaded to users/{userId}/schedule/{scheduleId}. The
 * constructor takes every column but localId, which Room generates on insert when it is 0.
 */
@Entity(tableName="schedule")
public final class ScheduleRecord {
    /**
     * Local key only; remotely the row is addressed by scheduleId.
     */
    @PrimaryKey(autoGenerate=true)
    public long localId;
    @ColumnInfo(name="scheduleId")
    public String scheduleId;
    @ColumnInfo(name="userId")
    public String userId;
    @ColumnInfo(name="category")
    public String category;
    @ColumnInfo(name="createdAt")
    public long createdAt;
    /**
     * Date and times are stored as text, so any SQL ordering on these columns compares strings,
     * not instants.
     */
    @ColumnInfo(name="date")
    public String date;
    @ColumnInfo(name="endTime")
    public String endTime;
    @ColumnInfo(name="location")
    public String location;
    @ColumnInfo(name="person")
    public String person;
    @ColumnInfo(name="reminderOffset")
    public int reminderOffset;
    @ColumnInfo(name="reminderOn")
    public boolean reminderOn;
    @ColumnInfo(name="repeatType")
    public String repeatType;
    @ColumnInfo(name="startTime")
    public String startTime;
    @ColumnInfo(name="title")
    public String title;
    @ColumnInfo(name="isSynced")
    public boolean isSynced;

    /**
     * Arguments follow the column order after localId. Ten of them are Strings, so swapping two of
     * them, such as location and person, still compiles; callers must keep this order.
     */
    public ScheduleRecord(String scheduleId, String userId, String category, long createdAt, String date, String endTime, String location, String person, int reminderOffset, boolean reminderOn, String repeatType, String startTime, String title, boolean isSynced) {
        this.scheduleId = scheduleId;
        this.userId = userId;
        this.category = category;
        this.createdAt = createdAt;
        this.date = date;
        this.endTime = endTime;
        this.location = location;
        this.person = person;
        this.reminderOffset = reminderOffset;
        this.reminderOn = reminderOn;
        this.repeatType = repeatType;
        this.startTime = startTime;
        this.title = title;
        this.isSynced = isSynced;
    }
}
