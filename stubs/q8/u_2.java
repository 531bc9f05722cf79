// Stand-in for TODO.
package q8;

public class u_2 {
}
