// Stand-in for TODO.
package logging;

public class LogWriter {
}
