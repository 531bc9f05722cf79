// Stand-in for AndroidX Room's RoomDatabase as SharedSQLiteStatement sees it (the open SQLite database).
package app.db;

import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

public class AppDatabase {
    public SQLiteOpenHelper openHelper;

    public void b() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Database used on the main thread.");
        }
    }

    public SQLiteStatement compileStatement(String sql) {
        return this.openHelper.getWritableDatabase().compileStatement(sql);
    }
}
