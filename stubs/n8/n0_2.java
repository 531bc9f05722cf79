// Stand-in for TODO.
package n8;

public class n0_2 {
}
