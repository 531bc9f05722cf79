// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.
package d2;

public interface c_2 {
}
