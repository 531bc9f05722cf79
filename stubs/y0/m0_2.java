// Stand-in for TODO.
package y0;

public class m0_2 {
}
