// Stand-in for TODO.
package heartbeat;

public class HeartbeatStorage {
}
