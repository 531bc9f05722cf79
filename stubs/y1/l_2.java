// Stand-in for AndroidX Room's RoomDatabase.Builder (l requireMigration, m allowDestructiveMigrationOnDowngrade).
package y1;

import android.content.Context;

public class l_2 {
    public final Context context;
    public final Class<?> klass;
    public final String name;
    public boolean l = true;
    public boolean m;

    public l_2(Context context, Class<?> klass, String name) {
        this.context = context;
        this.klass = klass;
        this.name = name;
    }

    public m_2 b() {
        m_2 database;
        try {
            database = (m_2) Class.forName(this.klass.getName() + "_Impl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No " + this.klass.getName() + "_Impl", e);
        }
        database.openHelper = database.createOpenHelper(this);
        return database;
    }
}
