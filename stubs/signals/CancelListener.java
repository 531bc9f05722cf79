// Stand-in for TODO.
package signals;

public interface CancelListener {
}
