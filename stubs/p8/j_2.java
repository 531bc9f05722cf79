// Stand-in for TODO.
package p8;

public class j_2 {
}
