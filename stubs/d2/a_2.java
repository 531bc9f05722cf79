// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Configuration (name b, callback c).
package d2;

public class a_2 {
    public final String b;
    public final y1.n_2 c;

    public a_2(String b, y1.n_2 c) {
        this.b = b;
        this.c = c;
    }
}
