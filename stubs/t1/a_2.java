// Stand-in for TODO.
package t1;

public class a_2 {
}
