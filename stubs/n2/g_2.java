// Stand-in for TODO.
package n2;

public class g_2 {
}
