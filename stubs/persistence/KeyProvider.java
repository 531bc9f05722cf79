// Stand-in for TODO.
package persistence;

public interface KeyProvider {
}
