// Stand-in for TODO.
package preconditions;

public class StateChecks {
}
