// Stand-in for TODO.
package functional;

public interface ValueSupplier {
}
