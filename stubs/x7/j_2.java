// Stand-in for TODO.
package x7;

public class j_2 {
}
