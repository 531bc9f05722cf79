// Stand-in for TODO.
package executors;

public class CallbackExecutors {
}
