// Stand-in for TODO.
package a1;

public class a_2 {
}
