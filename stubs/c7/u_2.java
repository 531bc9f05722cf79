// Stand-in for TODO.
package c7;

public class u_2 {
}
