// Stand-in for TODO.
package y7;

public class a_2 {
}
