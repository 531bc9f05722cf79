// Stand-in for merged library static helpers (Room's CursorUtil.getColumnIndexOrThrow, ...).
package a;

import android.database.Cursor;

public class a_2 {
    public static void f0(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }

    public static int D(Cursor cursor, String column) {
        return cursor.getColumnIndexOrThrow(column);
    }
}
