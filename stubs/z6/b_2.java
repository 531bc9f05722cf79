// Stand-in for TODO.
package z6;

public class b_2 {
}
