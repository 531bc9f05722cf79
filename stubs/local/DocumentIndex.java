// Stand-in for TODO.
package local;

public interface DocumentIndex {
}
