// Stand-in for TODO.
package y1;

public class n_2 {
}
