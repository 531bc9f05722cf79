// Stand-in for TODO.
package transport;

public class StreamWriter {
}
