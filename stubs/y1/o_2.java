// Stand-in for AndroidX Room's RoomSQLiteQuery (SQL text with its bound arguments).
package y1;

import java.util.Arrays;

public class o_2 {
    public final String sql;
    public final String[] args;

    public o_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static o_2 b(int argCount, String sql) {
        return new o_2(sql, argCount);
    }

    public void m() {
        Arrays.fill(this.args, null);
    }
}
