// Stand-in for TODO.
package c1;

public class e_2 {
}
