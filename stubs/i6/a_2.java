// Stand-in for TODO.
package i6;

public class a_2 {
}
