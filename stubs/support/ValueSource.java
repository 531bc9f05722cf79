// Stand-in for a holder that hands out its value.
package support;

public interface ValueSource {
    Object getValue();
}
