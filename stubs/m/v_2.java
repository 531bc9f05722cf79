// Stand-in for TODO.
package m;

public class v_2 {
}
