// Stand-in for TODO.
package q6;

public interface q_2 {
}
