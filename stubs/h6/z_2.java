// Stand-in for TODO.
package h6;

public class z_2 {
}
