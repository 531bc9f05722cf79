// Stand-in for TODO.
package d2;

public class a_2 {
}
