// Stand-in for TODO.
package app.db;

public class AppDatabase {
}
