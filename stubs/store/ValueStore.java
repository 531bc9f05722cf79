// Stand-in for TODO.
package store;

public interface ValueStore {
}
