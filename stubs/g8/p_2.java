// Stand-in for TODO.
package g8;

public class p_2 {
}
