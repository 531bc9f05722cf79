// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback.
package y1;

public class n_2 {
}
