/*
 * Uploads local Room rows to Firestore, one table per kind, and must run off the main thread
 * because each query asserts it. Kinds 0, 1 and 2 read only task, category or schedule rows with
 * isSynced = 0. Each of those rows is written under users/{userId} and given a
 * SyncSuccessListener, with code 3, 2 or 1, holding the repository and the record. Any other kind
 * copies every user row to users/{userId} without a listener. The Repository must come from the
 * Context constructor, because its slots are cast to DAOs and FirebaseFirestore.
 */
package app.listeners2;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import app.listeners.SyncSuccessListener;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

public final class SyncTask
implements Runnable {
    /**
     * Selects the table: 0 tasks, 1 categories, 2 schedules, anything else users.
     */
    public final int kind;
    public final Repository repository;

    public SyncTask(Repository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    // Reads the local rows of one table (tasks, categories, schedules or users) and writes them to Firestore.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Repository repository = this.repository;
                TaskDao taskDao = (TaskDao)repository.callback;
                // The query has zero bind arguments and reads only rows still flagged unsynced.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM task WHERE isSynced = 0");
                RoomDatabase database = taskDao.database;
                // Room throws here on the main thread unless main-thread queries were allowed, and
                // the Repository builder does not allow them.
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList<TaskRecord> unsyncedTasks;
                try {
                    // Indexes are looked up by column name, so table column order does not matter.
                    // A missing column throws IllegalArgumentException.
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int deadlineAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deadlineAt");
                    int taskIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task");
                    int taskDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskDesc");
                    int taskStatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "taskStat");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    // The list is sized from the row count so it does not need to grow.
                    unsyncedTasks = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        TaskRecord taskRecord = new TaskRecord();
                        // Text columns map SQL NULL to null. deadlineAt and localId are read as
                        // longs, and isSynced is true for any nonzero value.
                        taskRecord.taskId = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                        taskRecord.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        taskRecord.deadlineAt = cursor.getLong(deadlineAtIndex);
                        taskRecord.task = cursor.isNull(taskIndex) ? null : cursor.getString(taskIndex);
                        taskRecord.taskDesc = cursor.isNull(taskDescIndex) ? null : cursor.getString(taskDescIndex);
                        taskRecord.taskStat = cursor.isNull(taskStatIndex) ? null : cursor.getString(taskStatIndex);
                        taskRecord.isSynced = cursor.getInt(isSyncedIndex) != 0;
                        taskRecord.localId = cursor.getLong(localIdIndex);
                        unsyncedTasks.add(taskRecord);
                    }
                } finally {
                    // Runs even when a column lookup throws, closing the cursor and handing the
                    // pooled query object back.
                    cursor.close();
                    query.release();
                }
                // Uploads start only after the cursor is closed. Each write goes to
                // users/{userId}/task/{taskId} and replaces any document there. set is
                // asynchronous, so run returns before the writes finish, and the listener fires
                // only for writes that succeed.
                for (TaskRecord taskRecord : unsyncedTasks) {
                    ((FirebaseFirestore)repository.extra).collection("users").document(taskRecord.userId).collection("task").document(taskRecord.taskId).set(taskRecord)
                            .addOnSuccessListener(new SyncSuccessListener(3, repository, taskRecord));
                }
                return;
            }
            case 1: {
                Repository repository = this.repository;
                CategoryDao categoryDao = (CategoryDao)repository.pendingUpdates;
                // Same flow as tasks, for the category table, writing to
                // users/{userId}/category/{categoryId} with listener code 2.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM category WHERE isSynced = 0");
                RoomDatabase database = categoryDao.database;
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList<CategoryRecord> unsyncedCategories;
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    unsyncedCategories = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        CategoryRecord categoryRecord = new CategoryRecord();
                        categoryRecord.categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        categoryRecord.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        categoryRecord.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        categoryRecord.isSynced = cursor.getInt(isSyncedIndex) != 0;
                        categoryRecord.localId = cursor.getLong(localIdIndex);
                        unsyncedCategories.add(categoryRecord);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                for (CategoryRecord categoryRecord : unsyncedCategories) {
                    ((FirebaseFirestore)repository.extra).collection("users").document(categoryRecord.userId).collection("category").document(categoryRecord.categoryId).set(categoryRecord)
                            .addOnSuccessListener(new SyncSuccessListener(2, repository, categoryRecord));
                }
                return;
            }
            case 2: {
                Repository repository = this.repository;
                ScheduleDao scheduleDao = (ScheduleDao)repository.postponedUpdates;
                // Same flow for schedules. Values are read into locals and passed to the
                // ScheduleRecord constructor, and localId is set afterwards.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM schedule WHERE isSynced = 0");
                RoomDatabase database = scheduleDao.database;
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList<ScheduleRecord> unsyncedSchedules;
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int scheduleIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "scheduleId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
                    int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
                    int personIndex = CursorUtil.getColumnIndexOrThrow(cursor, "person");
                    int reminderOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderOffset");
                    int reminderOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderOn");
                    int repeatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatType");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    unsyncedSchedules = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String scheduleId = cursor.isNull(scheduleIdIndex) ? null : cursor.getString(scheduleIdIndex);
                        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                        long createdAt = cursor.getLong(createdAtIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        String endTime = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                        String location = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
                        String person = cursor.isNull(personIndex) ? null : cursor.getString(personIndex);
                        // reminderOffset is read as an int, and reminderOn is true for any nonzero
                        // value.
                        int reminderOffset = cursor.getInt(reminderOffsetIndex);
                        boolean reminderOn = cursor.getInt(reminderOnIndex) != 0;
                        String repeatType = cursor.isNull(repeatTypeIndex) ? null : cursor.getString(repeatTypeIndex);
                        String startTime = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        boolean isSynced = cursor.getInt(isSyncedIndex) != 0;
                        ScheduleRecord scheduleRecord = new ScheduleRecord(scheduleId, userId, category, createdAt, date, endTime, location, person, reminderOffset, reminderOn, repeatType, startTime, title, isSynced);
                        scheduleRecord.localId = cursor.getLong(localIdIndex);
                        unsyncedSchedules.add(scheduleRecord);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // Each schedule goes to users/{userId}/schedule/{scheduleId} with listener code 1.
                for (ScheduleRecord scheduleRecord : unsyncedSchedules) {
                    ((FirebaseFirestore)repository.extra).collection("users").document(scheduleRecord.userId).collection("schedule").document(scheduleRecord.scheduleId).set(scheduleRecord)
                            .addOnSuccessListener(new SyncSuccessListener(1, repository, scheduleRecord));
                }
                return;
            }
            default: {
                Repository repository = this.repository;
                UserDao userDao = (UserDao)repository.pool;
                // Any kind other than 0, 1 or 2 reads every user row, with no isSynced filter.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM users");
                RoomDatabase database = userDao.database;
                database.assertNotMainThread();
                Cursor cursor = database.query(query);
                ArrayList<UserRecord> users;
                try {
                    int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int isSyncedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSynced");
                    users = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UserRecord userRecord = new UserRecord();
                        userRecord.userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                        userRecord.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        userRecord.email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                        userRecord.isSynced = cursor.getInt(isSyncedIndex) != 0;
                        userRecord.localId = cursor.getLong(localIdIndex);
                        users.add(userRecord);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                // Each user is written straight to users/{userId} with no success listener, so
                // nothing here changes local rows after the upload.
                for (UserRecord userRecord : users) {
                    ((FirebaseFirestore)repository.extra).collection("users").document(userRecord.userId).set(userRecord);
                }
                return;
            }
        }
    }
}
