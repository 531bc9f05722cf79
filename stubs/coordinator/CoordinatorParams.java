// Stand-in for TODO.
package coordinator;

public class CoordinatorParams {
}
