// Stand-in for TODO.
package q6;

public class f_2 {
}
