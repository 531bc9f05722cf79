// Stand-in for TODO.
package y5;

public class e_2 {
}
