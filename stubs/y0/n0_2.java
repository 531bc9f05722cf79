// Stand-in for TODO.
package y0;

public class n0_2 {
}
