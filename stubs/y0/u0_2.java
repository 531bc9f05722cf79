// Stand-in for TODO.
package y0;

public class u0_2 {
}
