// Stand-in for TODO.
package app.store;

public interface ConfigSnapshot {
}
