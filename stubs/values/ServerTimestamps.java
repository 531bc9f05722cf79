// Stand-in for TODO.
package values;

public class ServerTimestamps {
}
