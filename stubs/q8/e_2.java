// Stand-in for TODO.
package q8;

public class e_2 {
}
