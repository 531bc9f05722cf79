// Stand-in for TODO.
package q6;

public interface r_2 {
}
