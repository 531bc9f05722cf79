// Stand-in for TODO.
package p8;

public class a_2 {
}
