// Stand-in for TODO.
package workresult;

public class SuccessResult {
}
