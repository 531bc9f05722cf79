// Stand-in for TODO.
package r;

public class e_2 {
}
