// Stand-in for AndroidX Room's RoomDatabase as SharedSQLiteStatement sees it (the open SQLite database).
package app.db;

import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

public class AppDatabase {
    public SQLiteOpenHelper openHelper;

    public void b() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public SQLiteStatement compileStatement(String sql) {
        return this.openHelper.getWritableDatabase().compileStatement(sql);
    }
}
