// Stand-in for TODO.
package q8;

public class g_2 {
}
