// Stand-in for AndroidX WorkManager's Data (a worker's input or output values).
package workresult;

public class WorkData {
    public static final WorkData EMPTY = new WorkData();
}
