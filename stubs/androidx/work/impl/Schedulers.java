// Stand-in for AndroidX WorkManager's Schedulers (hands the enqueued, not yet scheduled work to the schedulers and marks it scheduled).
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.room.RoomSQLiteQuery;
import androidx.work.Configuration;

import app.listeners2.QueryStatement;

import java.util.ArrayList;
import java.util.List;

public class Schedulers {
    public static void schedule(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT ?");
        query.args[0] = String.valueOf(configuration.maxSchedulerLimit);
        List<String> eligible = new ArrayList<>();
        try (Cursor cursor = database.query(query)) {
            while (cursor.moveToNext()) {
                eligible.add(cursor.getString(0));
            }
        }
        // The select and these updates run outside a transaction here, where WorkManager wraps
        // them in one database transaction.
        QueryStatement markScheduled = new QueryStatement(database, 14);
        for (String id : eligible) {
            SQLiteStatement statement = markScheduled.acquire();
            statement.bindLong(1, System.currentTimeMillis());
            statement.bindString(2, id);
            statement.executeUpdateDelete();
            markScheduled.release(statement);
        }
        if (!eligible.isEmpty()) {
            for (Scheduler scheduler : schedulers) {
                // Hands over id strings, where WorkManager passes WorkSpec objects.
                scheduler.schedule(eligible);
            }
        }
    }
}
