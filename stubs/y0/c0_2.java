// Stand-in for TODO.
package y0;

public class c0_2 {
}
