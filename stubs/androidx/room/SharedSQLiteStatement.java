// Stand-in for AndroidX Room's SharedSQLiteStatement (one compiled statement reused while free).
package androidx.room;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public SQLiteStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SQLiteStatement acquire() {
        this.database.assertNotMainThread();
        if (!this.lock.compareAndSet(false, true)) {
            return this.database.compileStatement(createQuery());
        }
        if (this.statement == null) {
            this.statement = this.database.compileStatement(createQuery());
        }
        return this.statement;
    }

    public void release(SQLiteStatement used) {
        if (used == this.statement) {
            this.lock.set(false);
        }
    }
}
