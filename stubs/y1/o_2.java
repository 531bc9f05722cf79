// Stand-in for TODO.
package y1;

public class o_2 {
}
