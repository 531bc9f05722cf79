// Stand-in for TODO.
package l6;

public class e_2 {
}
