// Stand-in for TODO.
package results;

public interface ResultCallback {
}
