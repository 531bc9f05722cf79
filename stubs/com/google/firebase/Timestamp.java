// Stand-in for Firebase's Timestamp (seconds and nanoseconds).
package com.google.firebase;

import java.util.Date;

public class Timestamp {
    public final long seconds;
    public final int nanoseconds;

    /**
     * Accepts any values without a range check, unlike Firebase's Timestamp, which throws
     * IllegalArgumentException for out-of-range seconds or nanoseconds.
     */
    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public Timestamp(Date date) {
        long millis = date.getTime();
        long secs = millis / 1000;
        int nano = (int) (millis % 1000) * 1000000;
        if (nano < 0) {
            secs -= 1;
            nano += 1000000000;
        }
        this.seconds = secs;
        this.nanoseconds = nano;
    }
}
