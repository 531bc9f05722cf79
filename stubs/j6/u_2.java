// Stand-in for TODO.
package j6;

public class u_2 {
}
