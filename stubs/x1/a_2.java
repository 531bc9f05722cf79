// Stand-in for TODO.
package x1;

public class a_2 {
}
