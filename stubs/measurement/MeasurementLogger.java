// Stand-in for Google Analytics for Firebase's logger (its level channels).
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public LogChannel verbose = new LogChannel("FA", Log.VERBOSE);
}
