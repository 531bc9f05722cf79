// Stand-in for AndroidX Room's RoomDatabase (the open SQLite database, and its Builder).
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;

public abstract class RoomDatabase {
    public SQLiteOpenHelper openHelper;

    public abstract SQLiteOpenHelper createOpenHelper(Builder configuration);

    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Database used on the main thread.");
        }
    }

    /**
     * Compiles straight on the writable database. RoomDatabase first checks that it is off the
     * main thread and outside a suspending transaction.
     */
    public SQLiteStatement compileStatement(String sql) {
        return this.openHelper.getWritableDatabase().compileStatement(sql);
    }

    public Cursor query(RoomSQLiteQuery query) {
        return this.openHelper.getWritableDatabase().rawQuery(query.sql, query.args);
    }

    public static class Builder {
        public final Context context;
        public final Class<?> klass;
        public final String name;
        public boolean requireMigration = true;
        public boolean allowDestructiveMigrationOnDowngrade;

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        /**
         * Only builds the _Impl class by reflection and opens its helper. Migrations, executors
         * and the builder's flags are ignored here, unlike Room.
         */
        public RoomDatabase build() {
            RoomDatabase database;
            try {
                database = (RoomDatabase) Class.forName(this.klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("No " + this.klass.getName() + "_Impl", e);
            }
            database.openHelper = database.createOpenHelper(this);
            return database;
        }
    }
}
