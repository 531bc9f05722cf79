// Stand-in for AndroidX Room's SharedSQLiteStatement (one compiled statement reused while free).
package app.sql;

import android.database.sqlite.SQLiteStatement;

import app.db.AppDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final AppDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public SQLiteStatement statement;

    public SharedStatement(AppDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SQLiteStatement acquire() {
        this.database.b();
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
