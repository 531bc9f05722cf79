// Stand-in for AndroidX WorkManager's WorkDatabase (a Room database).
package androidx.work.impl;

import androidx.room.RoomDatabase;

public abstract class WorkDatabase extends RoomDatabase {
}
