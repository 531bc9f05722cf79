// Stand-in for TODO.
package l6;

public class d_2 {
}
