// Stand-in for Google Analytics for Firebase's persisted preferences (session values).
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicBoolean startNewSession = new AtomicBoolean(true);
    public final AtomicReference<String> firstReferrer = new AtomicReference<>();
    public long sessionTimeoutMillis = 1800000L;

    public boolean isSessionTimedOut(long now) {
        return now - lastActiveTime.get() > sessionTimeoutMillis;
    }
}
