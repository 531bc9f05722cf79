// Stand-in for TODO.
package d2;

public interface b_2 {
}
