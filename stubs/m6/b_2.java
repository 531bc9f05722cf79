// Stand-in for TODO.
package m6;

public class b_2 {
}
