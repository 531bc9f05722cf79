// Stand-in for TODO.
package clock;

public class TimeSource {
}
