// Stand-in for TODO.
package support;

public interface ValueSource {
}
