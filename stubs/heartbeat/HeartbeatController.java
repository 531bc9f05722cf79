// Stand-in for Firebase's DefaultHeartBeatController.
package heartbeat;

import java.util.function.Supplier;

public class HeartbeatController {
    public Supplier storageSource;
}
