// Stand-in for TODO.
package z5;

public class p_2 {
}
