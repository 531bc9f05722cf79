// Stand-in for TODO.
package callbacks;

public interface TaskCallback {
}
