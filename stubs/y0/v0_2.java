// Stand-in for TODO.
package y0;

public class v0_2 {
}
