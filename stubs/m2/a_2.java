// Stand-in for TODO.
package m2;

public class a_2 {
}
