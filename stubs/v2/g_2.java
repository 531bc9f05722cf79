// Stand-in for TODO.
package v2;

public class g_2 {
}
