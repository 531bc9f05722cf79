// Stand-in for AndroidX SQLite's FrameworkSQLiteOpenHelper.
package e2;

import android.content.Context;

public class h implements d2.c_2 {
    public final Context context;
    public final String name;
    public final y1.n_2 callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public h(Context context, String name, y1.n_2 callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
