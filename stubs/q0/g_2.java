// Stand-in for TODO.
package q0;

public class g_2 {
}
