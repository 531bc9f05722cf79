// Stand-in for TODO.
package app.work;

public class FailureState {
}
