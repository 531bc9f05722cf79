// Stand-in for AndroidX Room's Room (the database builder).
package androidx.room;

import android.content.Context;

public class Room {
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("A database needs a name.");
        }
        return new RoomDatabase.Builder(context, klass, name);
    }
}
