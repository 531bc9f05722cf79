// Stand-in for TODO.
package y0;

public class p_2 {
}
