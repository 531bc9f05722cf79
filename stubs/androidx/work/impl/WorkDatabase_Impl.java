// Stand-in for AndroidX WorkManager's generated WorkDatabase_Impl (the tables its statements touch).
package androidx.work.impl;

import androidx.room.RoomDatabase;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WorkDatabase_Impl extends WorkDatabase {
    @Override
    public SQLiteOpenHelper createOpenHelper(RoomDatabase.Builder configuration) {
        return new SQLiteOpenHelper(configuration.context, configuration.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Only a few of WorkSpec's columns exist here; WorkManager's table has more, such
                // as the worker class and input.
                db.execSQL("CREATE TABLE `WorkSpec` (`id` TEXT NOT NULL PRIMARY KEY, `state` INTEGER NOT NULL DEFAULT 0, `output` BLOB, `run_attempt_count` INTEGER NOT NULL DEFAULT 0, `last_enqueue_time` INTEGER NOT NULL DEFAULT -1, `schedule_requested_at` INTEGER NOT NULL DEFAULT -1, `period_count` INTEGER NOT NULL DEFAULT 0, `generation` INTEGER NOT NULL DEFAULT 0, `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807, `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0, `stop_reason` INTEGER NOT NULL DEFAULT -256)");
                db.execSQL("CREATE TABLE `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
                db.execSQL("CREATE TABLE `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
                db.execSQL("CREATE TABLE `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))");
                db.execSQL("CREATE TABLE `WorkProgress` (`work_spec_id` TEXT NOT NULL PRIMARY KEY, `progress` BLOB NOT NULL)");
            }

            // Does nothing. With the version fixed at 1, SQLiteOpenHelper never calls this method.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }
}
