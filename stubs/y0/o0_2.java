// Stand-in for TODO.
package y0;

public class o0_2 {
}
