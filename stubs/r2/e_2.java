// Stand-in for TODO.
package r2;

public class e_2 {
}
