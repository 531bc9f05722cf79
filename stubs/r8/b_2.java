// Stand-in for TODO.
package r8;

public class b_2 {
}
