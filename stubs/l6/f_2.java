// Stand-in for TODO.
package l6;

public class f_2 {
}
