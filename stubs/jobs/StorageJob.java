// Stand-in for TODO.
package jobs;

public class StorageJob {
}
