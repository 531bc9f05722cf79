// Stand-in for TODO.
package q8;

public class v_2 {
}
