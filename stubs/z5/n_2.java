// Stand-in for TODO.
package z5;

public class n_2 {
}
