// Stand-in for Firebase's Timestamp.
package base;

import java.util.Date;

public class TimeInstant {
    public final long seconds;
    public final int nanos;

    public TimeInstant(Date date) {
        long millis = date.getTime();
        long secs = millis / 1000;
        int nano = (int) (millis % 1000) * 1000000;
        if (nano < 0) {
            secs -= 1;
            nano += 1000000000;
        }
        this.seconds = secs;
        this.nanos = nano;
    }
}
