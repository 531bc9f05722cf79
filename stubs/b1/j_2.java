// Stand-in for TODO.
package b1;

public class j_2 {
}
