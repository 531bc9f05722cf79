// Stand-in for TODO.
package l6;

public class a_2 {
}
