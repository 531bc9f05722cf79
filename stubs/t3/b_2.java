// Stand-in for kotlinx.coroutines' Channel() factory merged with Firestore's Logger.
package t3;

import android.util.Log;

public class b_2 {
    public static p8.e_2 c(int capacity, p8.a_2 onBufferOverflow, int mask) {
        return new p8.e_2(capacity == -2 ? 64 : capacity, onBufferOverflow);
    }

    public static void k(int level, String tag, String format, Object... args) {
        Log.d("Firestore", tag + ": " + String.format(format, args));
    }
}
