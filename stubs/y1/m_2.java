// Stand-in for AndroidX Room's RoomDatabase.
package y1;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import app.db.AppDatabase;

public abstract class m_2 extends AppDatabase {
    public abstract SQLiteOpenHelper createOpenHelper(l_2 configuration);

    public Cursor l(o_2 query) {
        return this.openHelper.getWritableDatabase().rawQuery(query.sql, query.args);
    }
}
