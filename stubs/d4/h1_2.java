// Stand-in for TODO.
package d4;

public class h1_2 {
}
