// Stand-in for TODO.
package t3;

public class b_2 {
}
