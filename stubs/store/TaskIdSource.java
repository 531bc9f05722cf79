// Stand-in for TODO.
package store;

public class TaskIdSource {
}
