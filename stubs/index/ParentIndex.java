// Stand-in for TODO.
package index;

public class ParentIndex {
}
