// Stand-in for TODO.
package app.datastore;

public class SuspendBlock {
}
