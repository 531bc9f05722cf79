// Stand-in for TODO.
package p8;

public class o_2 {
}
