// Stand-in for TODO.
package taskutil;

public class TaskExecutors {
}
