// Stand-in for Google Analytics for Firebase's event logger (events and user properties).
package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;

public class EventLogger {
    public final HashMap<String, Object> userProperties = new HashMap<>();
    public final ArrayList<Bundle> loggedEvents = new ArrayList<>();

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logEvent(String origin, String name, Bundle params, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestamp", timestamp);
        loggedEvents.add(event);
    }
}
