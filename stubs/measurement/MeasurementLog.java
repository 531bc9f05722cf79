// Stand-in for Google Analytics' logger with its channels per level.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public LogChannel levelOne = new LogChannel("FA", Log.DEBUG);
    public LogChannel levelTwoLocal = new LogChannel("FA", Log.ERROR);
    public LogChannel levelTwoService = new LogChannel("FA-SVC", Log.ERROR);
    public LogChannel levelTwoRemote = new LogChannel("FA-REMOTE", Log.ERROR);
    public LogChannel levelFour = new LogChannel("FA", Log.INFO);
    public LogChannel levelFiveLocal = new LogChannel("FA", Log.WARN);
    public LogChannel levelFiveService = new LogChannel("FA-SVC", Log.WARN);
    public LogChannel levelFiveRemote = new LogChannel("FA-REMOTE", Log.WARN);
    public LogChannel defaultLevel = new LogChannel("FA", Log.VERBOSE);
}
