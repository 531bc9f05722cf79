// Stand-in for TODO.
package tracing;

public class Tracer {
}
