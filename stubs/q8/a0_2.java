// Stand-in for TODO.
package q8;

public class a0_2 {
}
