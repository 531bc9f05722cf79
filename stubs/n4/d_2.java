// Stand-in for TODO.
package n4;

public interface d_2 {
}
