// Stand-in for TODO.
package recycler;

public interface BoundsCallback {
}
