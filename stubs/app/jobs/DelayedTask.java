// Stand-in for TODO.
package app.jobs;

public class DelayedTask {
}
