// Stand-in for TODO.
package fragments;

public class CancellableOperation {
}
