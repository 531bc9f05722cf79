// Stand-in for AndroidX Room's CursorUtil.
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String column) {
        // Skips Room's retry with the name in backticks.
        return cursor.getColumnIndexOrThrow(column);
    }
}
