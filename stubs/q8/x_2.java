// Stand-in for TODO.
package q8;

public class x_2 {
}
