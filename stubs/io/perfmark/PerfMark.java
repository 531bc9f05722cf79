// Stand-in for PerfMark's tracing entry point, as gRPC uses it (the no-op implementation).
package io.perfmark;

public class PerfMark {
    public static final PerfMark impl = new PerfMark();

    public static void startTask() {
    }
}
