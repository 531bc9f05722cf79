// Stand-in for kotlinx.coroutines' Channel() factory merged with Firestore's Logger.
package t3;

import android.util.Log;

public class b_2 {
    public static kotlinx.coroutines.channels.BufferedChannel Channel(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return new kotlinx.coroutines.channels.BufferedChannel(capacity == -2 ? 64 : capacity, onBufferOverflow);
    }

    public static void k(int level, String tag, String format, Object... args) {
        // The level is ignored; Firestore's Logger drops messages below its set level.
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }
}
