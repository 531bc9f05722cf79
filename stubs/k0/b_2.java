// Stand-in for TODO.
package k0;

public class b_2 {
}
