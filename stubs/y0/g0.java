// Stand-in for TODO.
package y0;

public class g0 {
}
