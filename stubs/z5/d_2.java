// Stand-in for TODO.
package z5;

public interface d_2 {
}
