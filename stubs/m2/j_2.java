// Stand-in for TODO.
package m2;

public class j_2 {
}
