// Stand-in for TODO.
package g;

public class f_2 {
}
