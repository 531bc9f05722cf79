// Stand-in for Firebase Firestore's Logger (level 1 debug, 2 warn).
package logging;

import android.util.Log;

public class LogWriter {
    public static void log(int level, String tag, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        if (level >= 2) {
            Log.w(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
