// Stand-in for Google's Clock (DefaultClock).
package clock;

public class TimeSource {
}
