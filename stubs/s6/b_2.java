// Stand-in for TODO.
package s6;

public class b_2 {
}
