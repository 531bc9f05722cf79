// Stand-in for TODO.
package collections;

public class KeySet {
}
