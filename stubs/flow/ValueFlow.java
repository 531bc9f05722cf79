// Stand-in for TODO.
package flow;

public class ValueFlow {
}
