// Stand-in for TODO.
package x7;

public class d_2 {
}
