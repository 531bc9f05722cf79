// Stand-in for TODO.
package p8;

public class e_2 {
}
