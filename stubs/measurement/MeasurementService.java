// Stand-in for Google Analytics for Firebase's service and its components.
package measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementService {
    public MeasurementLog log;
    public boolean enabled = true;
    public MeasurementPrefs prefs = new MeasurementPrefs();
    public Clock clock = DefaultClock.getInstance();
    public MeasurementLogger logger = new MeasurementLogger();
    public EventLogger events = new EventLogger();
    public SessionTracker tracker = new SessionTracker();

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkPrefs(MeasurementPrefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkEvents(EventLogger events) {
        if (events == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public SessionTracker sessionTracker() {
        return tracker;
    }
}
