// Stand-in for TODO.
package c1;

public class b_2 {
}
