// Stand-in for TODO.
package y0;

public class d_2 {
}
