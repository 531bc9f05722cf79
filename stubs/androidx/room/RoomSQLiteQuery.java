// Stand-in for AndroidX Room's RoomSQLiteQuery (SQL text with its bound arguments).
package androidx.room;

import java.util.Arrays;

public class RoomSQLiteQuery {
    public final String sql;
    public final String[] args;

    public RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        // Always a new query here, where Room reuses pooled ones.
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void release() {
        Arrays.fill(this.args, null);
    }
}
