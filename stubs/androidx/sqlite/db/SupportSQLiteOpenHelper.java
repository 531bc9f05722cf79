// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper (with its Callback, Configuration and Factory).
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    /**
     * Carries no version or create hooks here.
     */
    class Callback {
    }

    class Configuration {
        public final String name;
        public final Callback callback;

        public Configuration(String name, Callback callback) {
            this.name = name;
            this.callback = callback;
        }
    }

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
