// Stand-in for TODO.
package c1;

public class d_2 {
}
