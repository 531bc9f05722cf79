// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Factory (d() is create).
package d2;

public interface b_2 {
    c_2 d(a_2 configuration);
}
