// Stand-in for TODO.
package m;

public class b1_2 {
}
