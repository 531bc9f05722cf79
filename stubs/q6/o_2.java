// Stand-in for TODO.
package q6;

public class o_2 {
}
