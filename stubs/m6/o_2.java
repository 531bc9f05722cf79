// Stand-in for TODO.
package m6;

public class o_2 {
}
