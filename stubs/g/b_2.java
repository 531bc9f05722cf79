// Stand-in for TODO.
package g;

public class b_2 {
}
