// Stand-in for Firebase Firestore's util Logger (level 1 debug, 2 warn).
package com.google.firebase.firestore.util;

import android.util.Log;

public class Logger {
    public static void doLog(int level, String tag, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        if (level >= 2) {
            Log.w(tag, message);
        } else {
            Log.d(tag, message);
        }
    }
}
