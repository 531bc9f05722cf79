// Stand-in for gRPC's PerfMark tracing (the no-op implementation).
package tracing;

public class Tracer {
    public static final Tracer impl = new Tracer();

    public static void begin() {
    }
}
